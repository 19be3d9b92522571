/*
 * Wraps DefaultTopAppBar with the filters' clear-all action label and its content description id.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.features.filters.FiltersIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.DefaultTopAppBar

@Composable
internal fun FiltersAppBar(
    title: String,
    @DrawableRes icon: Int,
    hasChanges: Boolean,
    onBackClicked: () -> Unit,
    onClearAllFiltersClicked: () -> Unit,
    enabled: Boolean,
) {
    // The action is enabled only when both flags hold. For example, hasChanges true with enabled
    // false gives a disabled action, and the back icon stays active either way.
    DefaultTopAppBar(
        title = title,
        navIconRes = icon,
        onBackClicked = onBackClicked,
        actionText = stringResource(id = TranslationStrings.filtersClearAll),
        actionEnabled = hasChanges && enabled,
        onActionClicked = onClearAllFiltersClicked,
        contentDescriptionId = FiltersIds.clearButton,
    )
}
