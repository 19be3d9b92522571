/*
 * Stacks a product's name above its prices in a column, and leaves the prices out entirely when
 * hidePrices is true.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.features.prices.Prices
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Suppress("LongMethod")
@Composable
fun ProductItemTextContent(
    modifier: Modifier,
    name: String,
    hidePrices: Boolean,
    pricesUiState: PricesUiState,
) {
    Column(
        modifier = modifier,
    ) {
        // The name is kept to a single line and cut with an ellipsis, so long names never push the
        // prices down.
        Text(
            text = name,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = CccTheme.typography.bodyM,
        )

        // When shown, prices get a 4dp gap under the name and are drawn with highlighting turned
        // off.
        if (!hidePrices) Prices(
            modifier = Modifier.padding(
                top = 4.dp,
            ),
            highlighted = false,
            pricesUiState = pricesUiState,
        )
    }
}
