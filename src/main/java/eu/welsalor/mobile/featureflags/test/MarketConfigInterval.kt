package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class MarketConfigInterval : c<MarketConfigInterval> {
    Seconds_30, Hours_2;

    private val description: String = "Minimum MarketConfig fetch interval"

    /**
     * S returns Hours_2, the last constant (ordinal 1), not Seconds_30.
     */
    override fun S(): MarketConfigInterval = Hours_2
}
