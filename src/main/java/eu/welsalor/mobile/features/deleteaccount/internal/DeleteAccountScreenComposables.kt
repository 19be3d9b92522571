/*
 * Supplies the delete-account app bar title as a reusable composable lambda, resolving its
 * translated string at composition time.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

object DeleteAccountScreenComposables {

    val screenTitleComposable: @Composable () -> Unit = {
        AppBarTitle(
            title = stringResource(id = TranslationStrings.deleteAccountScreenTitle),
        )
    }
}
