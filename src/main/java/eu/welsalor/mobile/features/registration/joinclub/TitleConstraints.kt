/*
 * Places the title below the parent's top and above another reference, starting 16dp after the
 * image.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val constrainedLayoutReference: ConstrainedLayoutReference,
    private val imageRef: ConstrainedLayoutReference,
) {
    fun constrainTitle(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(constrainedLayoutReference.top)
            start.linkTo(imageRef.end, 16.dp)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span from the image's end plus 16dp to the
            // parent's end, so long titles wrap instead of overlapping.
            width = Dimension.fillToConstraints
        }
    }
}
