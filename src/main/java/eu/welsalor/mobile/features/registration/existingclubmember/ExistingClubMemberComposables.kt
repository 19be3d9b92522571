/*
 * Holds composable lambdas for the existing club member screen's snackbar, snackbar host, top bar
 * title and navigation icon, plus two sample renderings of ExistingClubMemberScreen. The two
 * samples share the same phone text, null third field, scaffold state source and empty callbacks,
 * differing only in SendStatus.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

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
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

/**
 * Composable lambdas shared by the existing club member screen and its sample states.
 */
internal object ExistingClubMemberComposables {

    /**
     * Only the message text is handed to CustomSnackbar; the action label and duration carried by
     * SnackbarData are not passed on.
     */
    val snackbar: @Composable (data: SnackbarData) -> Unit =
        { data ->

            CustomSnackbar(
                data.message
            )
        }

    /**
     * Passing snackbar as the renderer means every message queued on hostState is drawn by
     * CustomSnackbar.
     */
    val snackbarHost: @Composable (hostState: SnackbarHostState) -> Unit =
        { hostState ->

            SnackbarHost(
                hostState = hostState,
                snackbar = snackbar
            )
        }

    /**
     * stringResource resolves at composition, so the title follows the current locale's
     * translation.
     */
    val topBarTitle: @Composable () -> Unit =
        {

            Text(
                text = stringResource(TranslationStrings.existingClubMemberTitle),
                style = AppTheme.typography.title
            )
        }

    /**
     * With a null contentDescription, accessibility services give this icon no label of its own.
     */
    val navigationIcon: @Composable () -> Unit =
        {

            Icon(
                painter = painterResource(DrawableResources.navigationIcon),
                contentDescription = null
            )
        }

    /**
     * rememberScaffoldState keeps one scaffold state across recompositions of this sample, and the
     * two empty lambdas make the screen's callbacks do nothing.
     */
    val previewIdle: @Composable () -> Unit =
        {

            ExistingClubMemberScreen(
                ExistingClubMemberUiState(
                    "+48 123 456 789",
                    SendStatus.Idle,
                    null
                ),
                rememberScaffoldState(),
                {},
                {}
            )
        }

    /**
     * Input matches previewIdle except for SendStatus.Sending, so comparing the two isolates how
     * the screen renders a send in progress.
     */
    val previewSending: @Composable () -> Unit =
        {

            ExistingClubMemberScreen(
                ExistingClubMemberUiState(
                    "+48 123 456 789",
                    SendStatus.Sending,
                    null
                ),
                rememberScaffoldState(),
                {},
                {}
            )
        }
}
