/*
 * Handles any state and result pair with no rule: it logs both at debug level, wrapped in an
 * exception, then ends with Exit.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import timber.log.Timber

fun FlowState.fallback(result: FlowResult): FlowState {
    Timber.d(IllegalStateException("currentState=$this + result=${result::class.simpleName}"))
    return FlowState.Exit()
}
