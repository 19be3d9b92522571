/*
 * Works out the next flow state from the current state and the result a screen reports, starting
 * at InitialScreen. A result equal to AbortAddingScanResult sends every state to Welcome before
 * any per-state table is read. Otherwise the state's runtime type picks a local handler, and a
 * result that handler does not list, or a state with no handler, goes to fallback, which returns
 * Exit.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.abortAddingScan.AbortAddingScanResult
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.initial.InitialResult
import eu.welsalor.mobile.esizeme.scanlist.ScanListEvent
import eu.welsalor.mobile.esizeme.smsverification.BackEvent
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberVerified
import eu.welsalor.mobile.esizeme.smsverification.WelcomeScreen
import eu.welsalor.mobile.esizeme.welcome.WelcomeEvent

object DefaultFlowStrategy : FlowStrategy {
    override fun initialState(): FlowState = FlowState.InitialScreen()

    override fun nextState(
        currentState: FlowState,
        result: FlowResult
    ): FlowState {
        // InitialFragmentViewModel publishes Success when the user is logged out or has no scans
        // and Failure when scans exist, so only a non-empty scan list leads to Finished; Retry,
        // sent on back press, ends the flow.
        fun handleIdleState(currentState: FlowState.InitialScreen, result: FlowResult) = when (result) {
            is InitialResult.Retry -> FlowState.Exit()
            is InitialResult.Success -> FlowState.Welcome
            is InitialResult.Failure -> FlowState.Finished
            else -> currentState.fallback(result)
        }
        fun handleConfirmedState(currentState: FlowState.Finished, result: FlowResult) = when (result) {
            is ScanListEvent.Back -> FlowState.Exit()
            is ScanListEvent.AddScan -> FlowState.PhoneConfirmation()
            is ScanListEvent.WelcomeScreen -> FlowState.Welcome
            else -> currentState.fallback(result)
        }
        // Back carries the number already entered, so PhoneConfirmation is rebuilt with it; the
        // other routes into PhoneConfirmation start it without an argument.
        fun handleScanningState(currentState: FlowState.SmsVerification, result: FlowResult) = when (result) {
            is BackEvent -> FlowState.PhoneConfirmation(result.numberWithPrefix)
            is PhoneNumberVerified -> FlowState.Finished
            is WelcomeScreen -> FlowState.Welcome
            else -> currentState.fallback(result)
        }
        fun handleWelcomeState(currentState: FlowState.Welcome, result: FlowResult) = when (result) {
            is WelcomeEvent.StartScan -> FlowState.PhoneConfirmation()
            is WelcomeEvent.Closed -> FlowState.Exit()
            is WelcomeEvent.Skip -> FlowState.ScanStore
            is WelcomeEvent.ShowScans -> FlowState.Finished
            is WelcomeEvent.Reload -> FlowState.InitialScreen(false)
            else -> currentState.fallback(result)
        }


        // The else branch catches any state without a handler, such as Exit, so a result that
        // arrives after Exit produces another Exit.
        fun inner(currentState: FlowState, result: FlowResult): FlowState = when (currentState) {
            is FlowState.InitialScreen -> handleIdleState(currentState, result)
            is FlowState.PhoneConfirmation -> fromPhoneConfirmation(currentState, result)
            is FlowState.SmsVerification -> handleScanningState(currentState, result)
            is FlowState.Finished -> handleConfirmedState(currentState, result)
            is FlowState.Welcome -> handleWelcomeState(currentState, result)
            is FlowState.ScanStore -> fromScanStore(currentState, result)
            else -> currentState.fallback(result)
        }

        fun innerInner(currentState: FlowState, result: FlowResult): FlowState {
            // Checked before dispatch, so aborting the addition of a scan reaches Welcome even
            // from states whose own handler does not list this result.
            return if (result == AbortAddingScanResult) {
                FlowState.Welcome
            } else {
                inner(currentState, result)
            }
        }

        val newState = innerInner(currentState, result)
        return newState
    }
}
