package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState

/**
 * Maps the current state and a screen result to the state shown next.
 */
interface FlowStrategy {
    fun nextState(currentState: FlowState, result: FlowResult): FlowState

    fun initialState(): FlowState
}
