/*
 * Flow that starts at the store screen and handles only it: Dismiss exits. This private
 * fromScanStore takes precedence over the shared one of the same name, which would return to
 * Welcome instead.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.findscanstore.FindStoresEvent
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState

internal object ScanStoreStrategy : FlowStrategy {
  override fun nextState(currentState: FlowState, result: FlowResult): FlowState =
    when (currentState) {
      is FlowState.ScanStore -> fromScanStore(currentState, result)
      else -> currentState.fallback(result)
    }

  private fun fromScanStore(currentState: FlowState.ScanStore, result: FlowResult): FlowState {
    return when (result) {
      is FindStoresEvent.Dismiss -> FlowState.Exit()
      else -> currentState.fallback(result)
    }
  }

  override fun initialState(): FlowState = FlowState.ScanStore
}
