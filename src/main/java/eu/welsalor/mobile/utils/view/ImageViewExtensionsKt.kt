/*
 * Tints an ImageView and starts its animated vector. SRC_IN keeps the drawable's alpha shape but
 * fills it with the given color, and starting does nothing unless the drawable is an
 * AnimatedVectorDrawable.
 */
package eu.welsalor.mobile.utils.view

import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import eu.welsalor.mobile.utils.view.common.getColor

fun ImageView.setTintColorRes(@ColorRes colorId: Int) {
    setTintColor(getColor(colorId))
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun ImageView.startAnimatedVector() {
    val animatable: AnimatedVectorDrawable? = drawable as? AnimatedVectorDrawable
    animatable?.apply {
        start()
    }
}
