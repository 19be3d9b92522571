/*
 * Draws one tappable payment-method tile: the brand image from the view state is fitted inside a
 * padded box 60dp high, and a 1dp border around it animates between the theme's default and
 * selected colours whenever the state's isSelected flag changes.
 */
package eu.welsalor.mobile.features.payu.presentation.web

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun WebPaymentMethodItemView(
    methodViewState: WebPaymentMethodViewState,
    onClick: () -> Unit = {},
) {
    // Animating toward toBorderColor() makes a change of isSelected fade the border colour instead
    // of switching it at once; the label only names the animation.
    val borderColorState = animateColorAsState(
        targetValue = methodViewState.toBorderColor(),
        label = "borderColorState",
    )
    // The clickable modifier sits on the outer box, so the whole bordered tile, including the
    // inner padding, responds to taps.
    Box(
        modifier = Modifier
            .border(1.dp, borderColorState.value)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With a null contentDescription, accessibility services announce nothing for the
            // image, and the method's name is not drawn anywhere on the tile.
            AsyncImage(
                model = methodViewState.brandImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
