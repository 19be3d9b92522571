/*
 * Off-by-default club flag for the current market. The nested Source flag takes its value from
 * Market unless it is switched to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class ClubMarket : Feature<ClubMarket> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Enable club for current market. If this is disabled, ClubV2 is ignored."

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
