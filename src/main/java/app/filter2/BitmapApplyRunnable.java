/*
 * Runnable that puts a bitmap held in a Kotlin ObjectRef into the edit screen's preview and
 * resizes the binding to that bitmap's width and height. The kind field picks the variant. Kind 0
 * only swaps the preview. Any other value also hides the preview and loading containers and shows
 * the filter list.
 */
package app.filter2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.rensalor.android.face.MainApplication;

import kotlin.jvm.internal.Ref;

import databinding.EditBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapApplyRunnable implements Runnable {
    public final EditBinding binding;
    public final Ref.ObjectRef bitmap;
    public final int kind;
    public final ImageFilterSaver owner;

    public BitmapApplyRunnable(EditBinding editBinding, Ref.ObjectRef imageViewHolder, ImageFilterSaver imageFilterSaver, int kind) {
        this.kind = kind;
        this.binding = editBinding;
        // Only the holder is stored, and its element is read when run executes, so the bitmap
        // shown is whatever the holder points to at that time, not at construction.
        this.bitmap = imageViewHolder;
        this.owner = imageFilterSaver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditBinding editBinding = this.binding;
                Ref.ObjectRef imageViewHolder = this.bitmap;
                ImageFilterSaver imageFilterSaver = this.owner;
                Intrinsics.checkNotNullParameter(editBinding, "$binding");
                Intrinsics.checkNotNullParameter(imageViewHolder, "$bitmap");
                Intrinsics.checkNotNullParameter(imageFilterSaver, "this$0");
                // The element is cast to Bitmap, so a null element makes the getWidth call below
                // throw.
                editBinding.setPreviewDrawable(new BitmapDrawable(MainApplication.getInstance().getResources(), (Bitmap) imageViewHolder.element));
                imageFilterSaver.resizeBinding(editBinding, ((Bitmap) imageViewHolder.element).getWidth(), ((Bitmap) imageViewHolder.element).getHeight());
                return;
            default:
                EditBinding editBinding2 = this.binding;
                Ref.ObjectRef imageViewHolder2 = this.bitmap;
                ImageFilterSaver imageFilterSaver2 = this.owner;
                Intrinsics.checkNotNullParameter(editBinding2, "$binding");
                Intrinsics.checkNotNullParameter(imageViewHolder2, "$filterBitmap");
                Intrinsics.checkNotNullParameter(imageFilterSaver2, "this$0");
                // Besides setting the preview, this branch hides both containers and reveals the
                // filter list before resizing.
                editBinding2.setPreviewDrawable(new BitmapDrawable(MainApplication.getInstance().getResources(), (Bitmap) imageViewHolder2.element));
                editBinding2.previewContainer.setVisibility(View.GONE);
                editBinding2.loadingContainer.setVisibility(View.GONE);
                editBinding2.filterList.setVisibility(View.VISIBLE);
                imageFilterSaver2.resizeBinding(editBinding2, ((Bitmap) imageViewHolder2.element).getWidth(), ((Bitmap) imageViewHolder2.element).getHeight());
                return;
        }
    }
}
