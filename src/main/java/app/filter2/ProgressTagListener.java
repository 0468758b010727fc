package app.filter2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.rensalor.android.face.R;

import holders.ImageViewHolder;

import common.KotlinIntrinsics;

public final class ProgressTagListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageViewHolder processView;

    public ProgressTagListener(ImageViewHolder imageViewHolder) {
        this.processView = imageViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageViewHolder imageViewHolder = this.processView;
        KotlinIntrinsics.checkParameterNotNull(imageViewHolder, "$loadingProcessView");
        ((TextView) imageViewHolder.value).setTag(R.id.progress, valueAnimator.getAnimatedValue());
        ((TextView) imageViewHolder.value).setText(valueAnimator.getAnimatedValue() + "%");
    }
}
