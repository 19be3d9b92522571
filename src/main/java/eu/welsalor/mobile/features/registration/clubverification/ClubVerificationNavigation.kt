/*
 * Adds the club-verification screen to a navigation graph and gives a helper that navigates to it
 * with a phone number in the route. The destination collects the view model's state and shows a
 * snackbar for any message, then clears it. It calls the exit or join-failed callback once card
 * binding succeeds or fails, and passes screen events to the view model.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

fun NavGraphBuilder.clubVerificationScreen(
  onExitRegistration: (NavigationResult.RegisterUser) -> Unit,
  onNavigateToJoinClubFailed: () -> Unit,
  onNavigateBack: () -> Unit,
) {
  // The route's placeholder must match the template that navigateToClubVerification fills in.
  composable(
      route = "club-verification/{phoneNumber}"
  ) { navBackStackEntry ->

      val viewModel: ClubVerificationViewModel = hiltViewModel()
      val uiState = viewModel.state.collectAsState()
      val scaffoldState = rememberScaffoldState()
      val state = uiState.value

      // The message is a string resource id, resolved to text during composition.
      state.message?.let {
          val message = stringResource(id = it)

          // Keyed on the text, so each new message starts a new effect; showSnackbar suspends
          // until dismissed, so clearError runs only afterwards.
          LaunchedEffect(message) {
              scaffoldState.snackbarHostState.showSnackbar(message)
              viewModel.clearError()
          }
      }

      if (state.cardBinding == ClubVerificationState.Success) {
          // Keyed on Unit, so the exit callback runs once while this branch stays composed, not on
          // every recomposition.
          LaunchedEffect(Unit) {
              onExitRegistration.invoke(NavigationResult.RegisterUser.Registered.WithClub)
          }
      }

      if (state.cardBinding == ClubVerificationState.Failure) {
          LaunchedEffect(Unit) {
              onNavigateToJoinClubFailed.invoke()
          }
      }
      ClubVerificationScreen(
          state = state,
          scaffoldState = scaffoldState,
          onBackButtonClick = onNavigateBack,
          onCloseButtonClick = { onExitRegistration.invoke(NavigationResult.RegisterUser.Registered.WithoutClub) },
          onCodeTyping = viewModel::setIdle,
          onCodeEntered = { viewModel.bindCardWithCode(it.value) },
          onSendCodeAgainButtonClick = viewModel::sendSms
      )
  }
}

fun NavController.navigateToClubVerification(phoneNumber: PhoneNumber) {
  // For a number "123", the route becomes "club-verification/123".
  navigate("club-verification/{phoneNumber}".replace("{phoneNumber}", phoneNumber.number))

}
