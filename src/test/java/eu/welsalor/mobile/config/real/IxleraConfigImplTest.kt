/*
 * Checks that the first value of IxleraConfigImpl's push stream equals what isPushEnabled returns.
 * It uses an in-memory Laboratory with IxleraLogging enabled and IxleraRecommendations disabled.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import eu.welsalor.mobile.featureflags.test.ixlera.IxleraLogging
import io.mehow.laboratory.FeatureStorage
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IxleraConfigImplTest {

    @Test
    fun thePushStreamFollowsThePushFlag() = runBlocking {
        val laboratory = Laboratory.create(FeatureStorage.inMemory())
        laboratory.setOptions(IxleraLogging.Enabled, IxleraRecommendations.Disabled)
        val config = IxleraConfigImpl(laboratory)

        // first() takes only the current value, so later flag changes are not covered.
        assertEquals(config.isPushEnabled(), config.observePush().first())
    }
}
