/*
 * Shows the birth-date confirmation as a column with a translated title in the theme's h6 style
 * above a translated message in body style.
 */
package eu.welsalor.mobile.features.club.gift

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun ConfirmationBirthDateContent() {
    Column {
        // The title sits 16dp below whatever comes before this column, and the message follows 8dp
        // under the title.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(TranslationStrings.confirmationBirthDateTitle),
            style = CccTheme.typography.h6,
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(TranslationStrings.confirmationBirthDateMessage),
            style = CccTheme.typography.body
        )
    }
}
