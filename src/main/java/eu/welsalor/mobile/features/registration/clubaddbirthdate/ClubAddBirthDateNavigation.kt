/*
 * Registers the club birth-date registration step as a navigation destination and provides the
 * call that navigates to it. The destination feeds a Hilt view model's state into the screen and
 * sends save requests to that view model. A failed save shows a snackbar. Skip and close both
 * leave registration with the registered-with-club result.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.date.rememberDateFieldState

public fun NavGraphBuilder.clubAddBirthDateScreen(
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
) {
    composable(route = ROUTE) {
        val viewModel = hiltViewModel<ClubAddBirthDateViewModel>()
        val uiState by viewModel.uiState.collectAsState()

        val scaffoldState = rememberScaffoldState()
        // The date field is seeded with the view model's current date rather than the device
        // clock.
        val birthDateState = rememberDateFieldState(now = viewModel.today)
        val errorMessage = stringResource(id = TranslationStrings.updateBirthError)

        // The effect is keyed on the error value, so each new error restarts it; clearError runs
        // only after showSnackbar returns, so one error is shown once.
        uiState.updateBirthDateError?.let { error ->
            LaunchedEffect(error) {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = errorMessage,
                )

                viewModel.clearError()
            }
        }

        ClubAddBirthDateScreen(
            state = uiState,
            scaffoldState = scaffoldState,
            birthDateTextFieldState = birthDateState,
            onSkipClick = {
                onExitRegistration(
                    NavigationResult.RegisterUser.Registered.WithClub,
                )
            },
            onAddBirthDateClick = { birthDate ->
                viewModel.saveBirthDate(birthDate)
            },
            onCloseClick = {
                onExitRegistration(
                    NavigationResult.RegisterUser.Registered.WithClub,
                )
            },
            onBirthDateSelected = {
                viewModel.showInvalidState()
            },
            onInvalidBirthDate = {

                viewModel.clearStatus()
            },
        )
    }
}

public fun NavController.addClubAddBirthDateGraph() {
    navigate(
        route = ROUTE,
    ) {
        // With inclusive set, the registration form is removed from the back stack too, so back
        // from this step does not return to it.
        popUpTo(route = "registration-form") {
            inclusive = true
        }
    }
}

/**
 * The destination and the navigate call share this route, so both always match.
 */
private const val ROUTE = "club-add-birth-date"
