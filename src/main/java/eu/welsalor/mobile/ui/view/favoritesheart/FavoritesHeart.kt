/*
 * Compose favorite heart: an Image whose painter is chosen from isFavorite, with a null
 * contentDescription.
 */
package eu.welsalor.mobile.ui.view.favoritesheart

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
internal fun FavoritesHeart(
    modifier: Modifier,
    isFavorite: Boolean
) {
    // Called unconditionally so the painter stays remembered across states; atEnd follows
    // isFavorite, so turning it true plays the vector toward its end frame.
    val image = rememberAnimatedVectorPainter(
        AnimatedImageVector.animatedVectorResource(
            id = FavoritesHeartDrawables.favoriteSelectedIconDrawable,
        ),
        isFavorite
    )

    // Animated heart when favorite, static icon otherwise
    Image(
        modifier = modifier,
        painter = if (isFavorite) {
            image
        } else {
            // Turning isFavorite false swaps straight to this static painter, so no reverse
            // animation is shown.
            painterResource(id = FavoritesHeartDrawables.favoriteIconDrawable)
        },
        contentDescription = null
    )
}
