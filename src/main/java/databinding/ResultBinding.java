/*
 * Holds the result screen's views, found once under the inflated activity_result root; inflate
 * builds it through the data binding mapper, and setImage puts a drawable into the photo view.
 */
package databinding;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.rensalor.android.face.R;

import androidx.databinding.DataBindingComponent;

/**
 * The app's generated binding of activity_result: the toolbar, the saved photo and its two buttons.
 */
public class ResultBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView resultImage;
    public final View applyright;
    public final View close;

    public ResultBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.resultImage = root.findViewById(R.id.result_image);
        this.applyright = root.findViewById(R.id.applyright);
        this.close = root.findViewById(R.id.close);
    }

    public static ResultBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller installs the root; the cast needs
        // activity_result to map to this class.
        return (ResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_result, null, false, null);
    }

    /** The layout's image variable: shown in the photo view. */
    public void setImage(BitmapDrawable image) {
        // Unlike EditBinding's image, the drawable is kept in no field; null clears the view.
        resultImage.setImageDrawable(image);
    }
}
