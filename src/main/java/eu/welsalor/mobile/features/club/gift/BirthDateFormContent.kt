/*
 * Composable birth date form that stacks a centered title, a date input, an info text and a
 * confirm button from top to bottom. The caller owns the date state, and this function reads it on
 * every recomposition. The button reports the picked date through onButtonClick and shows a
 * loading indicator while loading is true.
 */
package eu.welsalor.mobile.features.club.gift

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.club.ClubIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.DateField
import eu.welsalor.mobile.ui.compose.forms.date.DateFieldState
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import org.threeten.bp.LocalDate

@Composable
fun BirthDateFormContent(
    birthDateTextFieldState: DateFieldState,
    loading: Boolean,
    onButtonClick: (LocalDate) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column adds no spacing of its own, so the top paddings of 16, 16, 24 and 8 dp set
        // the gaps between the four elements.
        Text(
            text = stringResource(TranslationStrings.birthDateTitle),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = CccTheme.typography.h2Light,
        )

        DateField(
            state = birthDateTextFieldState,
            modifier = Modifier
                .padding(top = 16.dp),
        )

        Text(
            text = stringResource(id = TranslationStrings.birthDateInfo),
            modifier = Modifier
                .padding(top = 24.dp),
            style = CccTheme.typography.bodyB2,
        )

        PrimaryButton(
            text = stringResource(TranslationStrings.birthDateConfirm),
            modifier = Modifier
                .padding(top = 8.dp)
                .withContentDescriptionId(ClubIds.clubRootId),
            isLoading = loading,
            enabled = birthDateTextFieldState.selectedDate != null && birthDateTextFieldState.hasNoError,
            onClick = { onButtonClick(birthDateTextFieldState.selectedDate!!) }
        )
    }
}
