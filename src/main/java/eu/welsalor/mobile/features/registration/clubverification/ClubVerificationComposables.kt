/*
 * Builds ready-made composable lambdas: a snackbar host, a supporting text, leading and trailing
 * icons, and three complete ClubVerificationScreen renders. The snackbar pieces chain together:
 * snackbarHostLambda hands each shown SnackbarData to scaffoldContentLambda, which draws it with
 * CustomSnackbar. Each screen lambda builds its own ClubVerificationUiState and calls
 * rememberScaffoldState during composition, so no scaffold state is shared between them.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

/**
 * Composable lambdas shared by the club verification screen and its preview states.
 */
object ClubVerificationComposables {
    /**
     * Only the message text reaches CustomSnackbar; any action label or duration in the
     * SnackbarData is not passed on.
     */
    val scaffoldContentLambda =
        @Composable { snackbarData: SnackbarData ->
            CustomSnackbar(snackbarData.message)
        }

    /**
     * SnackbarHost draws the host state's current snackbar through scaffoldContentLambda, so
     * changing that lambda changes how every message here looks.
     */
    val snackbarHostLambda =
        @Composable { hostState: SnackbarHostState ->
            SnackbarHost(hostState, snackbar = scaffoldContentLambda)
        }

    val supportingTextLambda =
        @Composable {
            // The text is read from a translated string resource at composition time and styled
            // with the theme's subtitle1.
            Text(
                text = stringResource(TranslationStrings.clubVerificationSupportingText),
                style = CccTheme.typography.subtitle1
            )
        }

    val leadingIconLambda =
        @Composable {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(DrawableResources.leadingIcon),
                contentDescription = null
            )
        }

    val trailingIconLambda =
        @Composable {
            // Also decorative; only the drawable resource differs from the leading icon.
            Icon(
                painter = painterResource(DrawableResources.trailingIcon),
                contentDescription = null
            )
        }

    val emptyStateLambda =
        @Composable {
            // Uses every default of ClubVerificationUiState, and every callback is a no-op, so
            // interaction changes nothing; onCodeEntered receives one argument and discards it.
            ClubVerificationScreen(
                state = ClubVerificationUiState(),
                scaffoldState = rememberScaffoldState(),
                onBackButtonClick = { },
                onCloseButtonClick = { },
                onCodeTyping = { },
                onCodeEntered = { _ -> },
                onSendCodeAgainButtonClick = { },
            )
        }

    /**
     * Only authCodeRequest differs from the empty state's defaults.
     */
    val sendingStateLambda =
        @Composable {
            // A fresh scaffold state is remembered for this composition, separate from the other
            // screen lambdas.
            ClubVerificationScreen(
                state = ClubVerificationUiState(
                    authCodeRequest = SendButtonState.CanSend,
                ),
                scaffoldState = rememberScaffoldState(),
                onBackButtonClick = { },
                onCloseButtonClick = { },
                onCodeTyping = { },
                onCodeEntered = { _ -> },
                onSendCodeAgainButtonClick = { },
            )
        }

    /**
     * Differs from the sending state only by cardBinding = Processing, and authCodeRequest stays
     * CanSend.

     */
    val processingStateLambda =
        @Composable {
            // The callbacks are no-ops here too, so the screen stays in this state however it is
            // tapped.
            ClubVerificationScreen(
                state = ClubVerificationUiState(
                    cardBinding = ClubVerificationState.Processing,
                    authCodeRequest = SendButtonState.CanSend,
                ),
                scaffoldState = rememberScaffoldState(),
                onBackButtonClick = { },
                onCloseButtonClick = { },
                onCodeTyping = { },
                onCodeEntered = { _ -> },
                onSendCodeAgainButtonClick = { },
            )
        }
}
