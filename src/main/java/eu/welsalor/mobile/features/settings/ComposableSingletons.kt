/*
 * Holds one reusable composable lambda that draws the app bar title from the K7 string resource.
 */
package eu.welsalor.mobile.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

internal object ComposableSingletons {
  val appBarTitle: @Composable () -> Unit = @Composable {
    AppBarTitle(
        stringResource(R.string.K7),
    )
  }
}
