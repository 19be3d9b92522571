package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.NotificationFlags
import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import eu.welsalor.mobile.featureflags.test.ixlera.IxleraLogging
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow

class IxleraConfigImpl(
    private val laboratory: Laboratory,
) : NotificationFlags {

    override fun isPushEnabled(): Boolean =
        laboratory.b().c(IxleraLogging.Enabled)

    /**
     * Follows IxleraRecommendations, the option isNotificationsEnabled reads, not
     * IxleraLogging read by isPushEnabled.
     */
    override fun observePush(): Flow<Boolean> =
        IxleraRecommendationsEnabledFlow(laboratory.g(IxleraRecommendations::class.java))

    override fun isNotificationsEnabled(): Boolean =
        laboratory.b().c(IxleraRecommendations.Enabled)
}
