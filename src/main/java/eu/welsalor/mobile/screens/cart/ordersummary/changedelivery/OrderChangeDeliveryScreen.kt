/*
 * Renders the delivery choice of the order summary in Compose. The route reads isLoading,
 * transportMethods and progressOverlay from OrderChangeDeliveryViewModel and calls its reload and
 * onMethodSelected. DeliveryItemView draws one tappable row per method and reports the tapped
 * method back.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider

/**
 * The delivery methods of the cart to choose from; a failed load shows the error view with retry.
 */
@Composable
internal fun orderChangeDeliveryRoute(
    viewModel: OrderChangeDeliveryViewModel = hiltViewModel()
) {
    // fillMaxSize lets the overlay below cover the whole screen area.
    Box(Modifier.fillMaxSize()) {
        if (viewModel.isLoading) {
            GenericErrorView(showButton = true, onButtonClick = { viewModel.reload() })
        } else {
            LazyColumn {
                // No key is given, so rows are keyed by position, and after a reorder the row
                // state follows the index rather than the method.
                items(viewModel.transportMethods) { method ->
                    DeliveryItemView(method) { viewModel.onMethodSelected(it.choosableTransportMethod) }
                }
            }
        }

        // Declared last in the Box so it draws above both the list and the error view.
        ProgressOverlayView(Modifier.fillMaxSize(), viewModel.progressOverlay)
    }
}

@Composable
private fun DeliveryItemView(
    method: UiChoosableTransportMethod,
    onSelect: (UiChoosableTransportMethod) -> Unit,
) {
    // The whole row, divider included, is the tap target, and the lambda gets the same method the
    // row shows.
    Column(Modifier.fillMaxWidth().clickable { onSelect(method) }, horizontalAlignment = Alignment.Start) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The placeholder shows while the image loads, and the same drawable replaces the
            // image if loading fails.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(method.imageUrl)
                    .error(DrawableResources.imagePlaceholder)
                    .placeholder(DrawableResources.imagePlaceholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            // weight(1f) gives the texts all the leftover width, which pushes the price to the
            // row's end.
            Column(Modifier.padding(start = 16.dp).weight(1f)) {
                Text(text = method.name, style = CccTheme.typography.body)
                // The caption line is emitted only when stickerText is not null.
                method.stickerText?.let { Text(text = it, style = CccTheme.typography.captions) }
            }
            Text(text = method.price, style = CccTheme.typography.body)
        }
        CustomDivider()
    }
}
