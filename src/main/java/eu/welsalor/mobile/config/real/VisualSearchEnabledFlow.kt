/*
 * Wraps a VisualSearch flow as the Boolean flow that SearchByImageConfigImpl hands out from
 * observeCartUi.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.featureflags.market.VisualSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisualSearchEnabledFlow(
    private val flow: Flow<VisualSearch>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // True only for VisualSearch.Enabled, and repeated upstream values each produce their
            // own emission.
            collector.emit(it == VisualSearch.Enabled)
        }
    }
}
