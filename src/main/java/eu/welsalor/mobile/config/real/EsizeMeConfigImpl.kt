/*
 * Turns the EsizeMeMarket flag from Laboratory into a Boolean check and a Boolean flow.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.EsizeMeConfig
import eu.welsalor.mobile.featureflags.market.EsizeMeMarket
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EsizeMeConfigImpl(
    private val laboratory: Laboratory,
) : EsizeMeConfig {

    override fun isEsizeMeEnabled() = laboratory.b().c(EsizeMeMarket.Enabled)

    /**
     * Emits true when the observed option is Enabled and false for any other option. Every
     * upstream value is passed on, so repeated values are not dropped.
     */
    override fun observeCheckout(): Flow<Boolean> =
        laboratory.observe(EsizeMeMarket::class.java).EsizeMeEnabledFlow()

    // Maps each observed value to whether it is Enabled
    private fun Flow<EsizeMeMarket>.EsizeMeEnabledFlow() = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collect starts a fresh collection of the upstream flow, wrapping the caller's
            // collector.
            this@EsizeMeEnabledFlow.collect(EsizeMeEnabledCollector(collector))
        }
    }

    private class EsizeMeEnabledCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<EsizeMeMarket> {
        override suspend fun emit(value: EsizeMeMarket) {
            downstream.emit(value == EsizeMeMarket.Enabled)
        }
    }
}
