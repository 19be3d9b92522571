/*
 * A shared composable slot that shows the localized user preferences settings title in an app bar
 * title, resolving the string during composition.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

internal val settingsAppBarTitle: @Composable () -> Unit = {
    AppBarTitle(
        stringResource(
            R.string.user_preferences_settings_title
        )
    )
}
