/*
 * Selects the minimum MarketConfig fetch interval: either 30 seconds or the default of 2 hours.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class MarketConfigInterval : Feature<MarketConfigInterval> {
    Seconds_30, Hours_2;

    override val description: String = "Minimum MarketConfig fetch interval"

    override val defaultOption: MarketConfigInterval get() = Hours_2
}
