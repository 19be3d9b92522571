/*
 * Registers the join-club destination, which builds its view model and state, then turns each
 * change in request progress into navigation, a snackbar or nothing, and passes user clicks to the
 * caller's callbacks or the view model.
 */
package eu.welsalor.mobile.features.registration.joinclub

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.translations.TranslationStrings

fun NavGraphBuilder.joinClubScreen(
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
    onNavigateToExistingClubMember: (PhoneNumber) -> Unit,
    onNavigateToCustomerSupport: () -> Unit,
    onNavigateToClubTermsOfService: () -> Unit,
    onNavigateToMoreAboutClub: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
    onNavigateToEmail: (String) -> Unit,
) {
    composable(
        route = "join-club",
    ) {
        val viewModel = hiltViewModel<JoinClubViewModel>()
        val state by viewModel.state.collectAsState()
        val submitStatus = state.joinClubProgress
        // Remembered here so the effect below and the screen share one snackbar host.
        val scaffoldState = rememberScaffoldState()
        // Resolved during composition because stringResource cannot be called inside the effect's
        // coroutine.
        val serverErrorMessage = stringResource(TranslationStrings.translation_joinclub_message_servererror)
        // Keyed on the progress value, so the effect restarts only when it changes; a repeated
        // equal status, such as two ServerFailure results in a row, triggers nothing new.
        LaunchedEffect(submitStatus) {
            // Reads the latest status from the state when the effect runs
            when (val status = state.joinClubProgress) {
                JoinClubStatus.Success -> onExitRegistration(NavigationResult.RegisterUser.Registered.WithClub)
                is JoinClubStatus.FoundNotBound -> onNavigateToExistingClubMember(status.phoneNumber)
                JoinClubStatus.DataMismatch -> onNavigateToCustomerSupport()
                // showSnackbar suspends the effect until the snackbar is dismissed.
                JoinClubStatus.ServerFailure -> scaffoldState.snackbarHostState.showSnackbar(serverErrorMessage)
                // Form and in-flight states need no reaction here.
                JoinClubStatus.FillingForm -> Unit
                JoinClubStatus.ProcessingRequest -> Unit
            }
        }
        JoinClubScreen(
            state = state,
            scaffoldState = scaffoldState,
            onCloseClick = { onExitRegistration(NavigationResult.RegisterUser.Cancelled) },
            onClubTermsOfServiceClick = onNavigateToClubTermsOfService,
            onMoreAboutClubClick = onNavigateToMoreAboutClub,
            onEmailClick = onNavigateToEmail,
            onUrlClick = onNavigateToUrl,
            onRetryClick = viewModel::reloadConsents,
            onJoinClubClick = viewModel::submitJoinClub,

        )
    }
}
