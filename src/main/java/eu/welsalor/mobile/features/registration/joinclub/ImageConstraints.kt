/*
 * Anchors a composable to its parent's top, bottom and start, centring it vertically at the start
 * edge.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints {
    fun constrainImage(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
