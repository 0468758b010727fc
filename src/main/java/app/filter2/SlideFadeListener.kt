/*
 * Drives a view from an animator's value between 0 and 1, moving it down by distance × progress.
 * It fades the view in over the first half and out over the second, so alpha peaks at 1 at
 * progress 0.5. The constructor picks whether the target is the view itself or a Ref.ObjectRef
 * whose element is read as an ImageView on every update.
 */
package app.filter2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class SlideFadeListener : ValueAnimator.AnimatorUpdateListener {

    // 0: target is a reference holding an ImageView, 1: target is a View
    val mode :Int
    val target: Any
    val distance :Int

    constructor(target: Ref.ObjectRef<*>,distance :Int){
        mode = 0
        this.target = target
        this.distance = distance
    }

    constructor(target: View,distance :Int){
        mode = 1
        this.target = target
        this.distance = distance
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val holder = target as Ref.ObjectRef<*>
                // The cast requires a float animator such as ValueAnimator.ofFloat, because an
                // int-valued animator would throw ClassCastException here.
                val progress = (animation!!.animatedValue as Float)
                (holder.element as ImageView).translationY = distance * progress
                // At progress 0.25, alpha is 0.5 and the view sits at a quarter of distance. At
                // 0.75, alpha is 0.5 again at three quarters of distance.
                if (progress <= 0.5) {
                    (holder.element as ImageView).alpha = progress * 2
                } else {
                    (holder.element as ImageView).alpha = (1f - progress) * 2
                }
            }
            else -> {
                val view = target as View
                val progress = (animation!!.animatedValue as Float)
                // Same math as the holder branch, applied directly to the view.
                view.translationY = distance * progress
                if (progress <= 0.5) {
                    view.alpha = progress * 2
                } else {
                    view.alpha = (1f - progress) * 2
                }
            }
        }
    }
}
