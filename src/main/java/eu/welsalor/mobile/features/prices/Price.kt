/*
 * Draws one final price as a single line of text inside a Column, with promotional prices styled
 * apart from all other prices.
 */
package eu.welsalor.mobile.features.prices

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import eu.welsalor.mobile.domain.model.prices.Price
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun Price(
    modifier: Modifier = Modifier,
    finalPrice: Price,
) {
    Column(
        modifier = modifier
    ) {
        // Only Price.Promo gets red bold text. Every other Price subtype takes the black branch,
        // which ends overflowing text with an ellipsis. The promo branch sets no overflow, so a
        // long promo string is clipped at one line with no ellipsis.
        when (finalPrice) {
            is Price.Promo -> Text(
                text = finalPrice.price,
                color = CccTheme.dsColors.red,
                maxLines = 1,
                style = CccTheme.typography.paragraphBig.copy(fontWeight = FontWeight.Bold)
            )
            else -> Text(
                text = finalPrice.price,
                modifier = Modifier,
                color = CccTheme.dsColors.black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CccTheme.typography.paragraphBig
            )
        }
    }
}
