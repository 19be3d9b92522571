/*
 * Registers the join-club-failed destination and navigates to it, with both exits of the screen
 * reporting the same registration result to the caller.
 */
package eu.welsalor.mobile.features.registration.joinclubfailed

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

fun NavGraphBuilder.joinClubFailedScreen(
    onExitRegistration: (registrationResult: NavigationResult.RegisterUser) -> Unit,
) {
    composable(
        route = "join-club-failed"
    ) {
        val viewModel: JoinClubFailedViewModel = hiltViewModel()
        val url by viewModel.clubHeaderImage.collectAsState()
        // Back and continue both report ClubVerificationNeeded, so the screen offers no other
        // outcome.
        JoinClubFailedScreen(
            url = url,
            onBackClick = { onExitRegistration(NavigationResult.RegisterUser.Registered.ClubVerificationNeeded) },
            onContinueClick = { onExitRegistration(NavigationResult.RegisterUser.Registered.ClubVerificationNeeded) },
        )
    }
}

fun NavController.addJoinClubFailedRoute() {
    // The registration-form entry and every entry above it are popped before this route is pushed,
    // so leaving here cannot return to the form.
    this.navigate("join-club-failed") {
        popUpTo("registration-form") {
            inclusive = true
        }
    }
}
