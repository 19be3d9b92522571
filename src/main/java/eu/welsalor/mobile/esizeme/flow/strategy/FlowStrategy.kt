/*
 * Transition table: gives the start state and maps state plus result to the next one.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState

interface FlowStrategy {
  fun nextState(currentState: FlowState, result: FlowResult): FlowState
  fun initialState(): FlowState
}
