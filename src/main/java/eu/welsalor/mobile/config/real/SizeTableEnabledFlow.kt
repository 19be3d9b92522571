/*
 * Converts a SizeTable flow into a Boolean flow. Collecting it collects the wrapped flow, whose
 * completion and errors pass straight through.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.featureflags.test.SizeTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SizeTableEnabledFlow(
    private val flow: Flow<SizeTable>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // Enabled emits true and every other SizeTable value emits false, with no
            // deduplication.
            collector.emit(it == SizeTable.Enabled)
        }
    }
}
