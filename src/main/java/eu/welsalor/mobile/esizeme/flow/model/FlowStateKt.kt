/*
 * Classifies each state by whether a logged-in user is needed. Exit is the only subtype not
 * listed, so it reaches the else branch and throws IllegalStateException.
 */
package eu.welsalor.mobile.esizeme.flow.model

fun FlowState.requireLoggedIn(): Boolean {
  return when (this) {
    is FlowState.InitialScreen -> false
    is FlowState.Welcome -> false
    is FlowState.ScanStore -> false
    is FlowState.PhoneConfirmation -> true
    is FlowState.SmsVerification -> true
    is FlowState.Finished -> true
    is FlowState.FitScreen -> true
    else -> error("Cannot decide if $this requires user to be logged in")
  }
}
