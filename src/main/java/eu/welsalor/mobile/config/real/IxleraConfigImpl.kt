package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.IxleraConfig
import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import eu.welsalor.mobile.featureflags.test.ixlera.IxleraLogging
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow

class IxleraConfigImpl(
    private val laboratory: Laboratory,
) : IxleraConfig {

    override fun isPushEnabled(): Boolean =
        laboratory.b().c(IxleraLogging.Enabled)

    /**
     * Follows IxleraRecommendations, the option isRecommendationsEnabled reads, not
     * IxleraLogging read by isPushEnabled.
     */
    override fun observePush(): Flow<Boolean> =
        IxleraRecommendationsEnabledFlow(laboratory.observe(IxleraRecommendations::class.java))

    override fun isRecommendationsEnabled(): Boolean =
        laboratory.b().c(IxleraRecommendations.Enabled)
}
