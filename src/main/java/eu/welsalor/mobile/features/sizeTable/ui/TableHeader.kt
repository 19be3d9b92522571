/*
 * Draws the header row of a size table as three equal-width columns of centred labels on a neutral
 * background, the second and third followed by a smaller "(cm)" unit.
 */
package eu.welsalor.mobile.features.sizetable.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * The caller's modifier goes only to the outer Box, so the caller sets width and placement while
 * the padding and column weights inside stay fixed.
 */
@Composable
internal fun TableHeader(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(CccTheme.dsColors.neutral100),
    ) {
        // The vertical padding is uneven, 28 dp above and 20 dp below, and sits inside the Box, so
        // the background also covers it.
        Row(Modifier.padding(top = 28.dp, bottom = 20.dp)) {
            Text(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                text = stringResource(R.string.size_table_header_first_column),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.body1,
            )
            // Each column has weight 1f, so each of the three gets a third of the row; the nested
            // Row centres the label and its unit together as one group.
            Row(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = stringResource(R.string.size_table_header_second_column), style = CccTheme.typography.body1)
                Text(text = "(cm)", style = CccTheme.typography.body3, modifier = Modifier.padding(start = 4.dp))
            }
            Row(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = stringResource(R.string.size_table_header_third_column), style = CccTheme.typography.body1)
                Text(text = "(cm)", style = CccTheme.typography.body3, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}
