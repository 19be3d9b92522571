package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IxleraRecommendationsEnabledFlow(
    private val flow: Flow<IxleraRecommendations>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // Only IxleraRecommendations.Enabled maps to true. Each upstream value gives one
            // emission, repeats included.
            collector.emit(it == IxleraRecommendations.Enabled)
        }
    }
}
