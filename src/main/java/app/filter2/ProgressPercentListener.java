/*
 * Animator listener that shows the animator's current value as a percentage in a TextView held by
 * a Kotlin ObjectRef, so a value of 42 shows as 42%. The holder's element is read on every frame,
 * so the view can be swapped while animating.
 */
package app.filter2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressPercentListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.ObjectRef processView;

    public ProgressPercentListener(Ref.ObjectRef imageViewHolder) {
        this.processView = imageViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Ref.ObjectRef imageViewHolder = this.processView;
        Intrinsics.checkNotNullParameter(imageViewHolder, "$loadingProcessView");
        ((TextView) imageViewHolder.element).setText(valueAnimator.getAnimatedValue() + "%");
    }
}
