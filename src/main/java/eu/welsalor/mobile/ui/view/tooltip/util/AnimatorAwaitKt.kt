package eu.welsalor.mobile.ui.view.tooltip.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts this [Animator] and suspends until it ends. If the coroutine is cancelled,
 * [animationCancelled] is invoked and the animation is cancelled.
 *
 * @param animationCancelled A function to invoke when the coroutine is cancelled.
 */
suspend fun Animator.awaitAnimationEnd(animationCancelled: () -> Unit) {
    suspendCancellableCoroutine { cont ->
        addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cont.resume(Unit)
                }
            }
        )

        // The listener is added before start() so an end event raised while starting is not
        // missed.
        start()

        // On coroutine cancellation the callback runs first, then the animator is stopped.
        cont.invokeOnCancellation {
            animationCancelled()
            cancel()
        }
    }
}
