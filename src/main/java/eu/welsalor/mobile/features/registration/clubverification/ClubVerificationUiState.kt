/*
 * Screen state with defaults: binding idle, resend button hidden, and no message resource.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.annotation.StringRes

data class ClubVerificationUiState(
  val cardBinding: ClubVerificationState = ClubVerificationState.Idle,
  val authCodeRequest: SendButtonState = SendButtonState.Hidden,
  @StringRes val message: Int? = null,
)
