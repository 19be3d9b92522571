/*
 * Serves ProductDetailsConfig from a Laboratory. The two synchronous members query it when called.
 * The two observe methods wrap Laboratory.observe streams in adapters: SizeTableEnabledFlow yields
 * Booleans and StoresAvailabilityFlow yields MarketAvailability values.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.MarketAvailability
import eu.welsalor.mobile.config.api.ProductDetailsConfig
import eu.welsalor.mobile.featureflags.market.PhysicalStoresAvailabilityBehavior
import eu.welsalor.mobile.featureflags.market.ProductName
import eu.welsalor.mobile.featureflags.market.VisualSearch
import eu.welsalor.mobile.featureflags.test.SizeTable
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow

class ProductDetailsConfigImpl(private val laboratory: Laboratory) : ProductDetailsConfig {

    override fun isAkeneoNameEnabled(): Boolean =
        laboratory.b().c(ProductName.Short)

    /**
     * Recomputed on every read, because a custom getter here has no backing field.
     */
    override val isSimilarProductsEnabled: Boolean
        get() = laboratory.b().c(VisualSearch.Enabled)

    /**
     * Each call builds a new wrapper, and the SizeTable stream is collected only once something
     * collects that wrapper.
     */
    override fun observeStockEnabled(): Flow<Boolean> =
        SizeTableEnabledFlow(laboratory.observe(SizeTable::class.java))

    override fun observeMarketAvailability(): Flow<MarketAvailability> =
        StoresAvailabilityFlow(laboratory.observe(PhysicalStoresAvailabilityBehavior::class.java))
}
