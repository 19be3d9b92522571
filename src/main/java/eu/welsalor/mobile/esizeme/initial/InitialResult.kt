/*
 * Results the initial screen reports to the flow strategy, each a singleton.
 */
package eu.welsalor.mobile.esizeme.initial

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

sealed class InitialResult : FlowResult {
    object Retry : InitialResult()
    object Failure : InitialResult()
    object Success : InitialResult()
}
