/*
 * Gives the edit screen typed access to all its views, found once under the inflated activity_edit
 * root, and tracks the drawable the preview shows. inflate builds it through the data binding
 * mapper; setPreviewDrawable is the single place that changes both the field and the preview
 * ImageView.
 */
package databinding;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.rensalor.android.face.R;
import com.rensalor.android.face.view.SubscribeRecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * The data binding of activity_edit (ActivityEditBinding). Its variable image is the drawable
 * the preview shows: setPreviewDrawable sets both.
 */
public class EditBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View apply;
    public final View loadingView;
    public final View loadingMask;
    public final View progressContainer;
    public final View previewContainer;
    public final View loadingContainer;
    public final ImageView loadingLine;
    public final TextView loadingProcess;
    public final SubscribeRecyclerView filterList;
    public final ImageView preview;
    /**
     * Null until setPreviewDrawable first runs; a direct write would leave the ImageView showing
     * something else.
     */
    public BitmapDrawable image;

    public EditBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        apply = root.findViewById(R.id.apply);
        loadingView = root.findViewById(R.id.loading_view);
        loadingMask = root.findViewById(R.id.loading_mask);
        progressContainer = root.findViewById(R.id.progress_container);
        previewContainer = root.findViewById(R.id.preview_container);
        loadingContainer = root.findViewById(R.id.loading_container);
        loadingLine = root.findViewById(R.id.loading_line);
        loadingProcess = root.findViewById(R.id.loading_process);
        filterList = root.findViewById(R.id.filter_list);
        // The preview ImageView's id is image, not preview.
        preview = root.findViewById(R.id.image);
    }

    public static EditBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the cast needs the mapper to return this class for
        // activity_edit.
        return (EditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, null, false, null);
    }

    public void setPreviewDrawable(BitmapDrawable image) {
        this.image = image;
        // A null image clears the preview and the field alike.
        preview.setImageDrawable(image);
    }
}
