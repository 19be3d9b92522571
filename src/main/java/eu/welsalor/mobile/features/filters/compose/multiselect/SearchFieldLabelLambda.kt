/*
 * Composable lambda that shows the translated search-field label in the theme's body style, held
 * as a value for reuse.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme

internal val SearchFieldLabelLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(TranslationStrings.searchFieldLabel),
        style = AppTheme.typography.body,
    )
}
