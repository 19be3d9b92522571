/*
 * Holds the dialog's title and message as composable lambdas stored in an object, so they can be
 * passed as slot parameters. Both read translated strings at composition time, so they follow the
 * current locale. Both left-align their text and wrap it to its content height.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

object DeleteAccountDialogComposables {

    /**
     * Uses the theme's title style, which is larger than the message's h3 style below.
     */
    val dialogTitleComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(id = TranslationStrings.deleteAccountDialogTitle),
            modifier = Modifier.wrapContentHeight(),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.title,
        )
    }

    val dialogConfirmComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(id = TranslationStrings.deleteAccountDialogMessage),
            modifier = Modifier.wrapContentHeight(),
            textAlign = TextAlign.Start,
            style = CccTheme.typography.h3,
        )
    }
}
