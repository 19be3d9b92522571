/*
 * Transition table for the selection flow, starting at InitialScreen. Unlike the main flow, it
 * sends successful loading, showing scans and phone verification to FitScreen, tagged with
 * isForScanSelection, instead of exiting. An abort returns to Welcome rather than ending the flow.
 * Exit comes from FitScreen (picked scan or cleared selection), from Welcome.Closed and from
 * InitialResult.Retry.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.abortAddingScan.AbortAddingScanResult
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenEffect
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.initial.InitialResult
import eu.welsalor.mobile.esizeme.smsverification.BackEvent
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberVerified
import eu.welsalor.mobile.esizeme.smsverification.WelcomeScreen
import eu.welsalor.mobile.esizeme.welcome.WelcomeEvent

internal class SelectionFlowStrategy(private val isForScanSelection: Boolean) : FlowStrategy {
  override fun nextState(currentState: FlowState, result: FlowResult): FlowState {
    // Checked before dispatch, so an abort in any state returns to Welcome instead of exiting.
    if (result == AbortAddingScanResult) return FlowState.Welcome

    return when (currentState) {
      is FlowState.InitialScreen -> fromInitialScreen(currentState, result)
      is FlowState.Welcome -> fromWelcome(currentState, result)
      is FlowState.PhoneConfirmation -> fromPhoneConfirmation(currentState, result)
      is FlowState.ScanStore -> fromScanStore(currentState, result)
      is FlowState.SmsVerification -> fromSmsVerification(currentState, result)
      is FlowState.FitScreen -> fromFitScreen(currentState, result)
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
      is InitialResult.Success -> FlowState.FitScreen(isForScanSelection)
      else -> currentState.fallback(result)
    }

  private fun fromWelcome(currentState: FlowState.Welcome, result: FlowResult): FlowState {
    return when (result) {
      is WelcomeEvent.Closed -> FlowState.Exit()
      is WelcomeEvent.StartScan -> FlowState.PhoneConfirmation()
      is WelcomeEvent.Skip -> FlowState.ScanStore
      is WelcomeEvent.ShowScans -> FlowState.FitScreen(isForScanSelection)
      is WelcomeEvent.Reload -> FlowState.InitialScreen()
      else -> currentState.fallback(result)
    }
  }

  /**
   * Picking a scan exits with its id, and clearing exits with none. Close goes to the store
   * screen, whose Dismiss then leads back to Welcome through the shared transition.
   */
  private fun fromFitScreen(currentState: FlowState.FitScreen, result: FlowResult): FlowState =
    when (result) {
      is FitScreenEffect.SelectedScan -> FlowState.Exit(result.scanId)
      is FitScreenEffect.ClearSelection -> FlowState.Exit()
      is FitScreenEffect.Close -> FlowState.ScanStore
      else -> currentState.fallback(result)
    }

  private fun fromSmsVerification(
    currentState: FlowState.SmsVerification,
    result: FlowResult
  ): FlowState {
    return when (result) {
      is BackEvent -> FlowState.PhoneConfirmation(result.numberWithPrefix)
      is PhoneNumberVerified -> FlowState.FitScreen(isForScanSelection)
      is WelcomeScreen -> FlowState.Welcome
      else -> currentState.fallback(result)
    }
  }

  override fun initialState(): FlowState {
    return FlowState.InitialScreen()
  }
}
