/*
 * Answers IxleraConfig from the Laboratory passed in. isPushEnabled and isRecommendationsEnabled
 * query it afresh on every call. observePush instead maps the IxleraLogging option stream to true
 * only for Enabled.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.IxleraConfig
import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import eu.welsalor.mobile.featureflags.test.ixlera.IxleraLogging
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IxleraConfigImpl(
    private val laboratory: Laboratory,
) : IxleraConfig {

    override fun isPushEnabled(): Boolean =
        laboratory.b().c(IxleraLogging.Enabled)

    /**
     * Follows IxleraLogging, the option isPushEnabled reads.
     */
    override fun observePush(): Flow<Boolean> =
        laboratory.observe(IxleraLogging::class.java).map { it == IxleraLogging.Enabled }

    /**
     * Reads IxleraRecommendations on each call, and nothing in this class stores the answer
     * between calls.
     */
    override fun isRecommendationsEnabled(): Boolean =
        laboratory.b().c(IxleraRecommendations.Enabled)
}
