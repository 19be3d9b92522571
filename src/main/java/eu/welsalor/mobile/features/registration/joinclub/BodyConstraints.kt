/*
 * Pins a composable to its parent's bottom, start and end edges, leaving its top free for the
 * title above.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.constraintlayout.compose.ConstrainScope

internal object BodyConstraints {
    fun constrainBody(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
