package app.filter2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import holders.ImageViewHolder;

import common.KotlinIntrinsics;

public final class ProgressPercentListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageViewHolder processView;

    public ProgressPercentListener(ImageViewHolder imageViewHolder) {
        this.processView = imageViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageViewHolder imageViewHolder = this.processView;
        // Throws if the holder was never given.
        KotlinIntrinsics.checkParameterNotNull(imageViewHolder, "$loadingProcessView");
        ((TextView) imageViewHolder.value).setText(valueAnimator.getAnimatedValue() + "%");
    }
}
