/*
 * Backs SearchByImageConfig with the VisualSearch option, both as a one-off query through the
 * Laboratory and as a live Boolean stream.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.SearchByImageConfig
import eu.welsalor.mobile.featureflags.market.VisualSearch
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow

class SearchByImageConfigImpl(private val laboratory: Laboratory) : SearchByImageConfig {

    override fun isCartUiEnabled(): Boolean =
        laboratory.b().c(VisualSearch.Enabled)

    /**
     * Both members read VisualSearch, so this stream follows the same option that isCartUiEnabled
     * queries.
     */
    override fun observeCartUi(): Flow<Boolean> =
        VisualSearchEnabledFlow(laboratory.observe(VisualSearch::class.java))
}
