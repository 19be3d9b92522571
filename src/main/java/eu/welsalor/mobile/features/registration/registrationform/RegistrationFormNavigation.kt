/*
 * Registers the registration form as a navigation destination and turns the view model's state
 * into navigation. The screen reads state from a Hilt-provided RegistrationFormViewModel. An
 * effect keyed on the registration progress maps each outcome to one of the caller's callbacks or
 * to a snackbar. Clicks are forwarded either to the view model or straight to the navigation
 * callbacks.
 */
package eu.welsalor.mobile.features.registration.registrationform

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.navigation.domain.model.NavigationResult.RegisterUser
import eu.welsalor.mobile.translations.TranslationStrings

fun NavGraphBuilder.registrationFormScreen(
    onExitRegistration: (RegisterUser) -> Unit,
    onNavigateToExistingClubMember: (PhoneNumber) -> Unit,
    onNavigateToCustomerSupport: () -> Unit,
    onNavigateToJoinClubFailed: () -> Unit,
    onNavigateToTermsOfService: () -> Unit,
    onNavigateToClubTermsOfService: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
    onNavigateToEmail: (String) -> Unit,
    onNavigateToMoreAboutClub: () -> Unit,
    onNavigateToClubAddBirthDate: () -> Unit,
) = composable(route = "registration-form") {
    val viewModel = hiltViewModel<RegistrationFormViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val snackbarText = stringResource(TranslationStrings.registration_server_error_label)
    // Keyed on the progress value, so the effect restarts only when progress changes to an unequal
    // value; an equal value does not navigate again or re-show the snackbar.
    LaunchedEffect(uiState.registrationProgress) {
        // showSnackbar suspends until the snackbar is dismissed, so it must run in this effect;
        // filling, invalid and processing states do nothing here.
        when (val progress = uiState.registrationProgress) {
            is RegistrationProgress.RegisteredWithoutClub ->
                onExitRegistration(RegisterUser.Registered.WithoutClub)

            is RegistrationProgress.RegisteredWithClub ->
                onNavigateToClubAddBirthDate()

            is RegistrationProgress.ClubFoundNotBound ->
                onNavigateToExistingClubMember(progress.phoneNumber)

            is RegistrationProgress.ClubDataMismatch ->
                onNavigateToCustomerSupport()

            is RegistrationProgress.ClubServerFailure ->
                onNavigateToJoinClubFailed()

            is RegistrationProgress.ServerFailure ->
                scaffoldState.snackbarHostState.showSnackbar(snackbarText)

            is RegistrationProgress.FillingForm,
            is RegistrationProgress.InvalidData,
            is RegistrationProgress.ProcessingRequest -> Unit
        }
    }
    // Back reports RegisterUser.Cancelled through the same exit callback that a registration
    // without club uses.
    RegistrationFormScreen(
        state = uiState,
        scaffoldState = scaffoldState,
        onTermsOfServiceClick = onNavigateToTermsOfService,
        onEmailClick = onNavigateToEmail,
        onUrlClick = onNavigateToUrl,
        onRegisterButtonClicked = viewModel::submitRegistration,
        onRetryInitialLoadButtonClicked = viewModel::retryLoadConsents,
        onBackClicked = { onExitRegistration(RegisterUser.Cancelled) },
        onMoreAboutClubClicked = onNavigateToMoreAboutClub,
        onClubTermsOfServiceClicked = onNavigateToClubTermsOfService,
    )
}
