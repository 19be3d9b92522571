/*
 * Gates gift card features on two Giftcard flags, one from the market package and one from the
 * test package. Both other synchronous checks delegate to isDeliveryEnabled, which needs the c
 * check to pass for each flag's Enabled option. observeGiftcardEnabled emits true only while both
 * flags are set to Enabled.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.GiftCardConfig
import eu.welsalor.mobile.featureflags.market.Giftcard
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GiftCardConfigImpl(
    private val laboratory: Laboratory,
) : GiftCardConfig {

    override fun isDeliveryEnabled(): Boolean {
        // && skips the test flag check when the market flag check fails.
        return laboratory.b().let { config ->
            config.c(Giftcard.Enabled) && config.c(eu.welsalor.mobile.featureflags.test.Giftcard.Enabled)
        }
    }

    override val isGiftcardsEnabled: Boolean
        get() = isDeliveryEnabled()

    /**
     * The balance check follows the same two Giftcard flags as gift cards themselves.
     */
    override fun isGiftCardBalanceEnabled(): Boolean = isDeliveryEnabled()

    /**
     * combine waits until both flags have emitted once, then re-emits on every change of either
     * one.
     */
    override fun observeGiftcardEnabled(): Flow<Boolean> = combine(
        laboratory.observe(Giftcard::class.java).map { it == Giftcard.Enabled },
        laboratory.observe(eu.welsalor.mobile.featureflags.test.Giftcard::class.java).map { it == eu.welsalor.mobile.featureflags.test.Giftcard.Enabled },
    ) { giftcardEnabledState, testGiftcardEnabledState ->
        val enabled = giftcardEnabledState && testGiftcardEnabledState
        enabled
    }
}
