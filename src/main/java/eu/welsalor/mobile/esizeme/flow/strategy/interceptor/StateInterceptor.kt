/*
 * Defines the contract InterceptingStrategy calls on each step: an optional replacement state,
 * then an optional replacement interceptor.
 */
package eu.welsalor.mobile.esizeme.flow.strategy.interceptor

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState

interface StateInterceptor {
    fun intercept(currentState: FlowState, result: FlowResult): FlowState?

    fun nextInterceptor(result: FlowResult, nextState: FlowState): StateInterceptor?
}
