/*
 * Holds two composable lambdas as properties of a single object, so they are created once and
 * reused. One picks the subheader text from a boolean, and the other renders the birth date
 * content with fixed inputs.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.features.registration.clubaddbirthdate.BirthDateState.SelectingBirthDate
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.DateFieldState
import org.threeten.bp.LocalDate

internal object ClubAddBirthDateComposableSingletons {

    // Subheader shown inside AnimatedContent, switching its text on the target state
    val subheaderText: @Composable AnimatedContentScope.(Boolean) -> Unit = { targetState ->
        if (targetState) {
            // A true target picks the first translation and false picks the second, because
            // AnimatedContent passes the value it is moving to.
            SubheaderText(stringResource(TranslationStrings.translationLowerM1))
        } else {
            SubheaderText(stringResource(TranslationStrings.translationLowerV0))
        }
    }

    /**
     * Uses the selecting state, a scroll position of 0 and a date field preset to the current
     * device date, so no view model is needed.
     */
    val previewContent: @Composable () -> Unit = {
        ClubAddBirthDateContent(
            birthDateState = SelectingBirthDate,
            scrollState = ScrollState(0),
            birthDateTextFieldState = DateFieldState(LocalDate.now())
        )
    }
}
