/*
 * Finds the photo screen's toolbar and grid once, under the inflated activity_photo root; inflate
 * is the entry point and builds this object through the data binding mapper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.R;

import androidx.databinding.DataBindingComponent;

/**
 * The app's generated binding of activity_photo: the toolbar and the photo grid.
 */
public class ActivityPhotoBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityPhotoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityPhotoBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller sets the returned root as its content; the
        // cast needs the mapper to map activity_photo to this class.
        return (ActivityPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo, null, false, null);
    }
}
