/*
 * Lays out a product's price block top to bottom: first the final price, then the omnibus line and
 * the regular price line. Each of those two lines appears only when PricesUiState holds a non-null
 * value for it. The highlighted flag changes only the colour of those two secondary lines.
 */
package eu.welsalor.mobile.features.prices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun Prices(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    pricesUiState: PricesUiState,
) {
    // When not highlighted, the colour is taken from the paragraphBig style, even though both
    // lines are drawn with the small style.
    val textColor = if (highlighted) colorResource(id = ColorIds.highlightedPrice) else CccTheme.typography.paragraphBig.color
    Column(
        modifier = modifier
    ) {
        // Price gets no modifier or highlight here, so its look does not depend on highlighted.
        Price(finalPrice = pricesUiState.finalPrice)
        pricesUiState.omnibusPrice?.let {
            Text(
                modifier = Modifier.padding(top = 4.dp, end = 16.dp),
                text = it,
                overflow = TextOverflow.Ellipsis,
                style = CccTheme.typography.small,
                color = textColor
            )
        }
        pricesUiState.regularPrice?.let {
            Text(
                modifier = Modifier.padding(top = 4.dp, end = 16.dp),
                text = it,
                overflow = TextOverflow.Ellipsis,
                style = CccTheme.typography.small,
                color = textColor
            )
        }
    }
}
