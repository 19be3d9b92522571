/*
 * Off-by-default flag for the tiered club version. Like the other market flags, its Source reads
 * the value from Market unless it is set to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class ClubV2 : Feature<ClubV2> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Enable club 2.0 (statuses standard/silver/gold) for current market. CCA-3944"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
