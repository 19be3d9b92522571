/*
 * Derives the legal consent screen state from a test LegalScreen flag that gates a market
 * LegalScreen flag. A LegalScreenRepeatTime flag separately decides the request period.
 * isLegalConsentsEnabled gives a one-off Boolean. observeLegalConsentsStatus turns the market
 * option into a MarketStatus Flow and keeps MarketNotSelected distinct from Disabled.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.LegalScreenConfig
import eu.welsalor.mobile.config.api.MarketStatus
import eu.welsalor.mobile.featureflags.test.LegalScreen
import eu.welsalor.mobile.featureflags.test.LegalScreenRepeatTime
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class LegalScreenConfigImpl(private val laboratory: Laboratory) : LegalScreenConfig {

    /**
     * Emits true only while the test LegalScreen flag is set to Enabled, and false for any other
     * option.
     */
    private fun observeIsDevLegalScreenEnabled(): Flow<Boolean> =
        laboratory.observe(LegalScreen::class.java).map { it == LegalScreen.Enabled }

    override fun isLegalConsentsEnabled(): Boolean {
        val config = laboratory.b()
        return (config.c(LegalScreen.Enabled) &&
                config.c(eu.welsalor.mobile.featureflags.market.LegalScreen.Enabled))
    }

    override fun useMarketConsentsRequestPeriod(): Boolean {
        return (laboratory.b().c(LegalScreenRepeatTime.MarketValue) )
    }

    override fun observeLegalConsentsStatus(): Flow<MarketStatus> {
        return combine(
            observeIsDevLegalScreenEnabled(),
            laboratory.observe(eu.welsalor.mobile.featureflags.market.LegalScreen::class.java),
        ) {  devLegalScreenEnabledState, marketLegalScreenEnabledState ->
            // The test flag gates the market value; when it is off the screen is disabled
            val legalStatus = if (devLegalScreenEnabledState) {
                // The when has no else branch, so adding an option to the market LegalScreen flag
                // stops this compiling until that option gets a MarketStatus here.
                when (marketLegalScreenEnabledState) {
                    eu.welsalor.mobile.featureflags.market.LegalScreen.Enabled -> MarketStatus.Enabled
                    eu.welsalor.mobile.featureflags.market.LegalScreen.Disabled -> MarketStatus.Disabled
                    eu.welsalor.mobile.featureflags.market.LegalScreen.MarketNotSelected -> MarketStatus.MarketNotSelected
                }
            } else {
                // Example: with the test flag off and the market flag Enabled, the result is still
                // Disabled.
                MarketStatus.Disabled
            }
            legalStatus
        }
    }
}
