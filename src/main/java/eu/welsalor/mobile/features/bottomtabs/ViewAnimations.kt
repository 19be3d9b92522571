/*
 * View extensions that animate alpha over a given duration: fading in makes the view visible as
 * the animation starts, and fading out hides it with GONE at the end and then runs an optional
 * callback.
 */
package eu.welsalor.mobile.features.bottomtabs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal fun View.fadeIn(
    durationMillis: Long,
) {
    animate()
        .alpha(1F)
        .setDuration(durationMillis)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@fadeIn.visibility = View.VISIBLE
                }
            },
        )
}

internal fun View.fadeOut(
    durationMillis: Long,
    onEnd: (() -> Unit)? = null,
) {
    animate()
        .alpha(0F)
        .setDuration(durationMillis)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE rather than INVISIBLE, so the faded view no longer takes up layout
                    // space.
                    this@fadeOut.visibility = View.GONE
                    onEnd?.invoke()
                }
            },
        )
}
