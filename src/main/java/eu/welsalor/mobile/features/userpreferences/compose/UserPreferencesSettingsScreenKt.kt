/*
 * Shows a settings screen that lists the user's preferences as checkable rows, each followed by a
 * divider, under a centered top bar whose navigation button closes the screen. The view model's
 * state flow is collected as Compose state, so every emission recomposes the list. Tapping a row
 * sends its type to the view model's save call, and the row's checked mark changes only when the
 * flow emits again.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.userpreferences.UserPreferencesSettingsViewModel
import eu.welsalor.mobile.features.userpreferences.PreferenceViewIds
import eu.welsalor.mobile.features.userpreferences.utils.title
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.test.withBooleanSemantics

@Composable
fun UserPreferencesSettingsScreen(viewModel: UserPreferencesSettingsViewModel = hiltViewModel()) {
    // The no-argument collectAsState on a StateFlow starts from its current value, so the first
    // frame already shows the list.
    val userPreferences by viewModel.getUserPreferencesStateFlow().collectAsState()
    Column {

        CenterTopAppBar(
            title = settingsAppBarTitle,
            navigationIcon = {
                NavigationButton(
                    onClick = viewModel::closeScreen,
                    iconRes = DrawableResources.navigationIcon
                )
            }
        )
        Column {
            // An empty list leaves only the app bar. Each row carries a content description id and
            // its checked flag in semantics, so tests can find rows and read their state.
            userPreferences.forEach { preference ->
                SettingsListTile(
                    modifier = Modifier
                        .clickable { viewModel.saveUserPreference(preference.type) }
                        .withContentDescriptionId(PreferenceViewIds.userPreferenceItem)
                        .withBooleanSemantics(preference.isChecked),
                    title = preference.type.title(),
                    checked = preference.isChecked
                )
                // A divider follows every row, including the last, and is inset 16 dp on both
                // sides.
                CustomDivider(
                    Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}
