/*
 * Renders the settings screen as a column: a top bar with a close action, a scrolling list built
 * from the view model's item state, and a centred version label below it. Clicks on group headers
 * go back to the view model, which flips that group's expansion and emits a new list that this
 * screen then draws. Clicks on items, and the close action, go to the navigator listener instead.
 */
package eu.welsalor.mobile.features.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import androidx.compose.ui.platform.testTag

/**
 * The view model defaults to the Hilt-provided instance, so callers normally pass only the
 * navigator.
 */
@Composable
internal fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    navigator: SettingsActionsListener,
) {
    // Recomposes on each new list and starts from the empty initial value, so no rows show until
    // the provider's first mapped list arrives.
    val items by viewModel.itemsState.collectAsState()

    Column {
        CenterTopAppBar(
            title = {
                Text(text = stringResource(id = R.string.settings_title))
            },
            actions = {
                NavigationButton(
                    onClick = { navigator.onReferralCode() },
                    iconRes = DesignR.drawable.ic_close,
                )
            },
            elevation = 1.dp,
        )

        // weight(1f) gives the list whatever height is left after the top bar and the version
        // label, which keeps the label at the bottom instead of scrolling away with the rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .testTag(SettingsTestTags.SETTINGS_ITEMS_CONTAINER),
        ) {
            // Keys come from titleResId, so every item in the list needs a distinct title
            // resource, because the lazy list throws on duplicate keys. Stable keys also let a row
            // keep its identity when toggling a group emits a new list.
            itemsIndexed(
                items = items,
                key = { _, item -> item.titleResId },
            ) { _, item ->
                when (item) {
                    is SettingsListItem.Group -> {
                        // A group's header click goes to the view model to flip expansion, while
                        // clicks on its children go to the navigator.
                        GroupSettingItem(
                            item = item,
                            onGroupItemClicked = viewModel::toggleGroup,
                            onItemClicked = navigator::onItemClick,
                        )
                    }
                    is SettingsListItem.Single -> {
                        SingleSettingItem(
                            item = item,
                            onItemClicked = navigator::onItemClick,
                        )
                    }
                    else -> {}
                }
                // Drawn after every row, including a subtype caught by the empty else branch, so
                // such a row shows only a divider.
                CustomDivider()
            }
        }

        // The version name is inserted into the resource template, and it is read from the view
        // model, which sets it once at construction.
        Text(
            text = stringResource(R.string.resources_version_short, viewModel.version),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = AppTheme.typography.h4,
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
        )
    }
}
