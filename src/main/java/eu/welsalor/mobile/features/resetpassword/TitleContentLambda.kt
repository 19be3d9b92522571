/*
 * Top-bar title that shows the translated reset-password title string.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

/**
 * stringResource looks up the text for the current locale during composition.
 */
internal val titleContent: @Composable () -> Unit = {
    AppBarTitle(
        stringResource(TranslationStrings.resetPasswordTitle, ),
    )
}
