/*
 * Transitions shared by the main and selection strategies. From the store screen, Dismiss goes
 * back to Welcome. From phone confirmation, an entered number moves to SMS verification, and
 * UseCachedData returns to InitialScreen(true). Any other result goes to the current state's
 * fallback.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.findscanstore.FindStoresEvent
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationState

fun fromScanStore(currentState: FlowState.ScanStore, result: FlowResult): FlowState =
  when (result) {
    is FindStoresEvent.Dismiss -> FlowState.Welcome
    else -> currentState.fallback(result)
  }

fun fromPhoneConfirmation(
  currentState: FlowState.PhoneConfirmation,
  result: FlowResult
): FlowState {
  return when (result) {
    is PhoneConfirmationState.NumberProvided -> FlowState.SmsVerification(result.numberWithPrefix)
    is PhoneConfirmationState.UseCachedData -> FlowState.InitialScreen(true)
    else -> currentState.fallback(result)
  }
}
