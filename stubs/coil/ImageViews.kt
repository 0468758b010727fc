// Stand-in for Coil's ImageView.load extension: loads a drawable resource into the view.
@file:JvmName("ImageViews")

package coil

import android.widget.ImageView
import androidx.annotation.DrawableRes

fun ImageView.load(@DrawableRes drawableResId: Int) {
    // Sets the image at once, while Coil loads it asynchronously.
    setImageResource(drawableResId)
}
