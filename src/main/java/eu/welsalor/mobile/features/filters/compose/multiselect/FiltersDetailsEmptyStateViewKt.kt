/*
 * Shows a centred empty state for the filter details screen: a title, a decorative illustration
 * and a description, stacked vertically. It has no state or callbacks, and every piece of content
 * comes from fixed string and drawable resources.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.FiltersDrawables
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun FiltersDetailsEmptyStateView(
    modifier: Modifier,
) {
    // The caller's modifier gets 24dp of horizontal padding. Arrangement.Center only centres the
    // content vertically when that modifier gives the column more height than its children need.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(TranslationStrings.filtersEmptyStateTitle),
            textAlign = TextAlign.Center,
            style = CccTheme.typography.title,
        )
        // The null contentDescription marks the image as decorative for accessibility. Its 24dp
        // padding on all sides separates it from both texts.
        Image(
            painter = painterResource(FiltersDrawables.emptyState),
            contentDescription = null,
            modifier = Modifier.padding(24.dp),
        )
        Text(
            text = stringResource(TranslationStrings.filtersEmptyStateDescription),
            textAlign = TextAlign.Center,
            style = CccTheme.typography.body,
        )
    }
}
