/*
 * Turns a list of URI strings into a grid of image tiles. onBindViewHolder refreshes each tile's
 * tag, description and image from its entry on every bind; the holder keeps the activity and type
 * for the ClickListener it attaches once, at creation.
 */
package photo;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickListener;

import com.rensalor.android.face.R;

import java.util.List;

/**
 * The photo grid of PhotoActivity. Each tile's tag is its photo's URI string; the null entry is
 * the tile that opens the system picker. A tap goes through ClickListener (type 5).
 */
public final class PhotoPickAdapter extends RecyclerView.Adapter<PhotoPickAdapter.PhotoPickHolder> {
    public final Activity activity;
    public final String type;
    public final List<String> uris;

    public PhotoPickAdapter(Activity activity, String type, List<String> uris) {
        this.activity = activity;
        this.type = type;
        this.uris = uris;
    }

    @Override
    public int getItemCount() {
        // Null entries count too, so the picker tile is an item like the photos.
        return uris.size();
    }

    @Override
    public PhotoPickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_photo_pick, parent, false);
        return new PhotoPickHolder(view, activity, type);
    }

    @Override
    public void onBindViewHolder(PhotoPickHolder holder, int position) {
        String uri = uris.get(position);
        // Set on every bind, null included, so a recycled tile never keeps an earlier entry's URI.
        holder.pickView.setTag(uri);
        // Photo tiles get a null description for the same reason: a reused picker view would
        // otherwise keep its text.
        holder.pickView.setContentDescription(uri == null ? activity.getString(R.string.photo_pick) : null);
        if (uri == null) {
            holder.pickView.setImageResource(R.drawable.image_photo_pick);
        } else {
            holder.pickView.setImageURI(Uri.parse(uri));
        }
    }

    public static final class PhotoPickHolder extends RecyclerView.ViewHolder {
        public final ImageView pickView;
        public final Activity activity;
        public final String type;

        public PhotoPickHolder(View view, Activity activity, String type) {
            super(view);
            // The cast needs recycler_view_photo_pick's root to be an ImageView.
            this.pickView = (ImageView) view;
            this.activity = activity;
            this.type = type;
            pickView.setOnClickListener(new ClickListener(this));
        }
    }
}
