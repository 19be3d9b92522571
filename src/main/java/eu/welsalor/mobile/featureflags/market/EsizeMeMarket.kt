/*
 * Controls esize.me visibility and is off by default. The nested Source flag decides whether the
 * value comes from Market, its default, or from Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class EsizeMeMarket : Feature<EsizeMeMarket> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Determines esize.me visibility based on current market."

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
