/*
 * Registers the existing-club-member destination and a helper that opens it. The destination reads
 * view-model state, shows any message in a snackbar and then clears it. Once the SMS is sent, it
 * passes the held phone number to verification and resets the send status. Navigating in fills the
 * phone number into the route and removes the registration form.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

private const val EXISTING_CLUB_MEMBER_ROUTE = "existing-club-member/{phoneNumber}"
private const val PHONE_NUMBER_PLACEHOLDER = "{phoneNumber}"

fun NavGraphBuilder.existingClubMemberScreen(
    onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
    onNavigateToClubMemberVerification: (PhoneNumber) -> Unit,
) {
    composable(EXISTING_CLUB_MEMBER_ROUTE) {
        val viewModel = hiltViewModel<ExistingClubMemberViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        val scaffoldState = rememberScaffoldState()

        val resolvedMessage = uiState.message?.let { messageRes -> stringResource(messageRes) }
        if (resolvedMessage != null) {
            // Keyed on the resolved text, so a different message restarts the effect; showSnackbar
            // suspends, so clearError runs only after the snackbar ends.
            LaunchedEffect(resolvedMessage) {
                scaffoldState.snackbarHostState.showSnackbar(resolvedMessage)
                viewModel.clearError()
            }
        }

        if (uiState.sms == SendStatus.Sent) {
            // Keyed on Unit, so it runs once while sms stays Sent; resetting the status lets a
            // later send navigate again.
            LaunchedEffect(Unit) {
                onNavigateToClubMemberVerification(viewModel.phoneNumberHolder.phoneNumber)
                viewModel.resetSendStatus()
            }
        }

        ExistingClubMemberScreen(
            uiState,
            scaffoldState,
            { onExitRegistration(NavigationResult.RegisterUser.Registered.ClubVerificationNeeded) },
            { viewModel.sendSms() },
        )
    }
}

fun NavController.navigateToExistingClubMember(phoneNumber: PhoneNumber) {
    // For a number "123" the route becomes "existing-club-member/123".
    navigate(EXISTING_CLUB_MEMBER_ROUTE.replace(PHONE_NUMBER_PLACEHOLDER, phoneNumber.number)) {
        // Removes the registration form from the back stack
        popUpTo("registration-form") { inclusive = true }
    }
}
