/*
 * Writes the animator's current value into the TextView as text with a percent sign. It also
 * stores the raw value in the view's R.id.progress tag, so the last shown progress can be read
 * back from the view.
 */
package app.filter2;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.rensalor.android.face.R;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressTagListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.ObjectRef processView;

    public ProgressTagListener(Ref.ObjectRef imageViewHolder) {
        this.processView = imageViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Ref.ObjectRef imageViewHolder = this.processView;
        Intrinsics.checkNotNullParameter(imageViewHolder, "$loadingProcessView");
        ((TextView) imageViewHolder.element).setTag(R.id.progress, valueAnimator.getAnimatedValue());
        ((TextView) imageViewHolder.element).setText(valueAnimator.getAnimatedValue() + "%");
    }
}
