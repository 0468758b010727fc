package app.filter2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.rensalor.android.face.MainApplication;

import holders.ImageViewHolder;

import databinding.EditBinding;

import common.KotlinIntrinsics;

/**
 * Kind 0 only shows the bitmap and resizes. Any other kind also hides the preview and loading
 * views and reveals the filter list.
 */
public final class BitmapApplyRunnable implements Runnable {
    public final EditBinding binding;
    public final ImageViewHolder bitmap;
    public final int kind;
    public final ImageFilterSaver owner;

    public BitmapApplyRunnable(EditBinding editBinding, ImageViewHolder imageViewHolder, ImageFilterSaver imageFilterSaver, int kind) {
        this.kind = kind;
        this.binding = editBinding;
        this.bitmap = imageViewHolder;
        this.owner = imageFilterSaver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditBinding editBinding = this.binding;
                ImageViewHolder imageViewHolder = this.bitmap;
                ImageFilterSaver imageFilterSaver = this.owner;
                KotlinIntrinsics.checkParameterNotNull(editBinding, "$binding");
                // The holder's value must be a Bitmap. Otherwise the casts below throw
                // ClassCastException.
                KotlinIntrinsics.checkParameterNotNull(imageViewHolder, "$bitmap");
                KotlinIntrinsics.checkParameterNotNull(imageFilterSaver, "this$0");
                // Using the application's Resources gives the drawable its display density without
                // needing an Activity.
                editBinding.setPreviewDrawable(new BitmapDrawable(MainApplication.getInstance().getResources(), (Bitmap) imageViewHolder.value));
                // Resizing happens after the drawable is set, using the bitmap's own pixel size.
                imageFilterSaver.resizeBinding(editBinding, ((Bitmap) imageViewHolder.value).getWidth(), ((Bitmap) imageViewHolder.value).getHeight());
                return;
            default:
                EditBinding editBinding2 = this.binding;
                ImageViewHolder imageViewHolder2 = this.bitmap;
                ImageFilterSaver imageFilterSaver2 = this.owner;
                KotlinIntrinsics.checkParameterNotNull(editBinding2, "$binding");
                KotlinIntrinsics.checkParameterNotNull(imageViewHolder2, "$filterBitmap");
                KotlinIntrinsics.checkParameterNotNull(imageFilterSaver2, "this$0");
                editBinding2.setPreviewDrawable(new BitmapDrawable(MainApplication.getInstance().getResources(), (Bitmap) imageViewHolder2.value));
                // 8 is View.GONE and 0 is View.VISIBLE. The list shows only once the filtered
                // bitmap is in place.
                editBinding2.previewContainer.setVisibility(8);
                editBinding2.loadingContainer.setVisibility(8);
                editBinding2.filterList.setVisibility(0);
                imageFilterSaver2.resizeBinding(editBinding2, ((Bitmap) imageViewHolder2.value).getWidth(), ((Bitmap) imageViewHolder2.value).getHeight());
                return;
        }
    }
}
