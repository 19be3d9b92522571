/*
 * Transition table for the main flow, starting at InitialScreen. nextState first checks for an
 * abort, then dispatches on the current state's type to a from-helper that matches on the result
 * type, and unmatched states or results go to fallback. An Exit here carries a scan id only after
 * phone verification. Example: Welcome + StartScan gives PhoneConfirmation(), then
 * NumberProvided(n) gives SmsVerification(n), then PhoneNumberVerified gives Exit(defaultScanId).
 * Closing the welcome screen, showing scans or choosing WelcomeScreen during verification exits
 * without an id.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.abortAddingScan.AbortAddingScanResult
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.initial.InitialResult
import eu.welsalor.mobile.esizeme.smsverification.BackEvent
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberVerified
import eu.welsalor.mobile.esizeme.smsverification.WelcomeScreen
import eu.welsalor.mobile.esizeme.welcome.WelcomeEvent

internal object MainFlowStrategy : FlowStrategy {
  override fun nextState(currentState: FlowState, result: FlowResult): FlowState {
    // Checked before dispatch, so an abort ends the flow from every state.
    if (result == AbortAddingScanResult) return FlowState.Exit()

    return when (currentState) {
      is FlowState.InitialScreen -> fromInitialScreen(currentState, result)
      is FlowState.Welcome -> fromWelcome(currentState, result)
      is FlowState.PhoneConfirmation -> fromPhoneConfirmation(currentState, result)
      is FlowState.ScanStore -> fromScanStore(currentState, result)
      is FlowState.SmsVerification -> fromSmsVerification(currentState, result)
      else -> currentState.fallback(result)
    }
  }

  private fun fromInitialScreen(
    currentState: FlowState.InitialScreen,
    result: FlowResult
  ): FlowState =
    when (result) {
      is InitialResult.Retry -> FlowState.Exit()
      is InitialResult.Failure -> FlowState.Welcome
      is InitialResult.Success -> FlowState.Welcome
      else -> currentState.fallback(result)
    }

  private fun fromWelcome(
    currentState: FlowState.Welcome,
    result: FlowResult
  ): FlowState {
    return when (result) {
      is WelcomeEvent.Closed -> FlowState.Exit()
      is WelcomeEvent.StartScan -> FlowState.PhoneConfirmation()
      is WelcomeEvent.Skip -> FlowState.ScanStore
      is WelcomeEvent.ShowScans -> FlowState.Exit()
      is WelcomeEvent.Reload -> FlowState.InitialScreen()
      else -> currentState.fallback(result)
    }
  }

  private fun fromSmsVerification(
    currentState: FlowState.SmsVerification,
    result: FlowResult
  ): FlowState {
    return when (result) {
      is BackEvent -> FlowState.PhoneConfirmation(result.numberWithPrefix)
      is PhoneNumberVerified -> FlowState.Exit(result.defaultScanId)
      is WelcomeScreen -> FlowState.Exit()
      else -> currentState.fallback(result)
    }
  }

  override fun initialState(): FlowState {
    return FlowState.InitialScreen()
  }
}
