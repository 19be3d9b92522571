/*
 * Provides an interceptor that never overrides a transition and never names a successor, so
 * InterceptingStrategy always defers to its strategy.
 */
package eu.welsalor.mobile.esizeme.flow.strategy.interceptor

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState

/**
 * A no-operation interceptor that does nothing.
 */
class NoOpInterceptor : StateInterceptor {
    override fun intercept(currentState: FlowState, result: FlowResult): FlowState? = null

    override fun nextInterceptor(result: FlowResult, nextState: FlowState): StateInterceptor? = null
}
