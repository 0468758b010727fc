/*
 * Supplies a RecyclerView with an endless strip of VIP promotion images. It reports
 * Integer.MAX_VALUE items and maps each position onto a fixed list of ten drawables with a modulo.
 * onCreateViewHolder builds a bare ImageView wrapped in ImageHolder, and onBindViewHolder sets the
 * drawable for the position, so the images repeat in order as the list scrolls.
 */
package app.subscribe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.R;

import java.util.ArrayList;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class VipImageAdapter extends RecyclerView.Adapter {
    public final ArrayList<Integer> images;

    public VipImageAdapter() {
        Integer[] integerArr = {R.drawable.image_vip_recycler_view_1, R.drawable.image_vip_recycler_view_2, R.drawable.image_vip_recycler_view_3, R.drawable.image_vip_recycler_view_4, R.drawable.image_vip_recycler_view_5, R.drawable.image_vip_recycler_view_6, R.drawable.image_vip_recycler_view_7, R.drawable.image_vip_recycler_view_8, R.drawable.image_vip_recycler_view_9, R.drawable.image_vip_recycler_view_10};
        Intrinsics.checkNotNullParameter(integerArr, "elements");
        this.images = new ArrayList(Arrays.asList(integerArr));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageHolder imageHolder = (ImageHolder) holder;
        ImageView imageView = imageHolder.imageView;
        ArrayList<Integer> arrayList = this.images;
        int sizeArr = arrayList.size();
        // Wraps the position into the list: with ten images, position 23 reads index 3, which is
        // the fourth drawable. The modulo needs a non-empty list, and the constructor always fills
        // ten entries.
        Object obj = arrayList.get(position % sizeArr);
        Intrinsics.checkNotNullExpressionValue(obj, "subscribeImageList.get(position % subscribeImageList.size)");
        imageView.setImageResource(((Number) obj).intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageView imageView = new ImageView(viewGroup.getContext());
        return new ImageHolder(imageView);
    }

    @Override
    public int getItemCount() {
        // This huge count lets the list scroll practically without end, while the modulo in
        // onBindViewHolder keeps every index within the ten images.
        return Integer.MAX_VALUE;
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.view = view;
            // The cast requires the holder's view to be an ImageView, and onCreateViewHolder
            // always passes one.
            this.imageView = (ImageView) view;
        }
    }
}
