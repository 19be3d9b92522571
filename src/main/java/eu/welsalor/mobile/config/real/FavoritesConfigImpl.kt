/*
 * Turns the FavoritesFeature flag from Laboratory into a Boolean property and a Boolean flow.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.FavoritesConfig
import eu.welsalor.mobile.featureflags.market.FavoritesFeature
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesConfigImpl(
    private val laboratory: Laboratory,
) : FavoritesConfig {

    /**
     * A custom getter, so the flag is read again on every access rather than stored once.
     */
    override val isFavoritesEnabled get() = laboratory.b().c(FavoritesFeature.Enabled)

    /**
     * Emits true only for Enabled and false for any other option. Duplicate values are passed
     * through unchanged.
     */
    override fun observeFavoritesEnabled(): Flow<Boolean> =
        laboratory.observe(FavoritesFeature::class.java).FavoritesEnabledFlow()

    // Maps each observed value to whether it is Enabled
    private fun Flow<FavoritesFeature>.FavoritesEnabledFlow() = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // The upstream is collected once per collector, so each subscriber gets its own
            // observation.
            this@FavoritesEnabledFlow.collect(FavoritesEnabledCollector(collector))
        }
    }

    private class FavoritesEnabledCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<FavoritesFeature> {
        override suspend fun emit(value: FavoritesFeature) {
            downstream.emit(value == FavoritesFeature.Enabled)
        }
    }
}
