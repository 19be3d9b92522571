package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Bottom bar content for the "Add birth date" screen.
 *
 * Crossfades between three button states based on [birthDateState]:
 * - [BirthDateState.SelectingBirthDate] → "Skip" button
 * - [BirthDateState.BirthDateSelected] → "Add birth date" primary button (with loading state)
 * - [BirthDateState.BirthDateAdded] → "Close" button
 *
 * @param birthDateState Current state of the birth date selection flow.
 * @param onSkipClick Invoked when the user taps "Skip".
 * @param onAddBirthDateClick Invoked when the user taps "Add birth date".
 * @param onCloseClick Invoked when the user taps "Close".
 */
@Composable
internal fun ClubAddBirthDateBottomContent(
    birthDateState: BirthDateState,
    onSkipClick: () -> Unit,
    onAddBirthDateClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BottomAppBar(
        backgroundColor = CccTheme.dsColors.surfaceVariant,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
    ) {
        // Targets are compared by equality. BirthDateSelected is a data class, so
        // BirthDateSelected(false) and BirthDateSelected(true) differ, and switching the progress
        // flag also crossfades between two copies of the add button.
        Crossfade(
            targetState = birthDateState,
            label = "buttonCrossfadeAnimation",
        ) { buttonState ->
            when (buttonState) {
                // The when is exhaustive over the sealed interface, so adding a BirthDateState
                // subtype fails to compile until it gets a branch here. The data objects match by
                // equality; BirthDateSelected needs `is` because it carries a value.
                BirthDateState.SelectingBirthDate -> {
                    SkipButton(
                        onClick = onSkipClick,
                    )
                }
                is BirthDateState.BirthDateSelected -> {
                    // The flag comes from buttonState, the lambda's own state, not from
                    // birthDateState. That way, content fading out keeps showing the state it was
                    // composed with.
                    AddBirthDateButton(
                        isInProgress = buttonState.isAddBirthDateInProgress,
                        onClick = onAddBirthDateClick,
                    )
                }
                BirthDateState.BirthDateAdded -> {
                    CloseButton(
                        onClick = onCloseClick,
                    )
                }
            }
        }
    }
}

/** Primary button for adding the selected birth date. */
@Composable
private fun AddBirthDateButton(
    isInProgress: Boolean = false,
    onClick: () -> Unit,
) {
    PrimaryButton(
        text = stringResource(TranslationStrings.clubAddBirthDateAddButton),
        onClick = onClick,
        modifier = Modifier.withContentDescriptionId(RegistrationViewIds.emailField),
        isLoading = isInProgress,
    )
}

/** Secondary button shown once the birth date has been added. */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
) {
    SecondaryButton(
        text = stringResource(TranslationStrings.clubAddBirthDateCloseButton),
        onClick = onClick,
        modifier = Modifier.withContentDescriptionId(RegistrationViewIds.passwordField),
    )
}

/** Secondary button allowing the user to skip birth date entry. */
@Composable
private fun SkipButton(
    onClick: () -> Unit,
) {
    SecondaryButton(
        text = stringResource(TranslationStrings.clubAddBirthDateSkipButton),
        onClick = onClick,
        modifier = Modifier.withContentDescriptionId(RegistrationViewIds.backButton),
    )
}
