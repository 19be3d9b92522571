/*
 * Wraps a FlowStrategy with a swappable interceptor, which starts as NoOpInterceptor, may override
 * a transition and may pick the interceptor for the next step.
 */
package eu.welsalor.mobile.esizeme.flow.strategy.interceptor

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.flow.strategy.FlowStrategy

/**
 * Decorator to allow interception for specific flow steps.
 */
class InterceptingStrategy(private val strategy: FlowStrategy) {
    private var interceptor: StateInterceptor = NoOpInterceptor()

    fun process(currentState: FlowState, result: FlowResult): FlowState {
        // A non-null answer from the interceptor wins, and the wrapped strategy is consulted only
        // on null.
        val nextState = interceptor.intercept(currentState, result) ?: strategy.nextState(currentState, result)
        // Null keeps the current interceptor, so it stays active until it names a successor or
        // reset runs.
        interceptor = interceptor.nextInterceptor(result, nextState) ?: interceptor
        return nextState
    }

    fun reset() {
        interceptor = NoOpInterceptor()
    }
}
