package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class LegalScreenRepeatTime : c<LegalScreenRepeatTime> {
    MarketValue, OneMinute;

    private val description: String = "Show consents screen again after given time if not all consents were given"

    /**
     * S returns MarketValue (ordinal 0), and OneMinute is the only alternative.
     */
    override fun S(): LegalScreenRepeatTime = MarketValue
}
