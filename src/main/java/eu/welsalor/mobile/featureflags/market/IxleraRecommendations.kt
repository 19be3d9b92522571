/*
 * On-by-default switch for Ixlera recommendations. Its Source reads the value from Market unless
 * it is switched to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class IxleraRecommendations : Feature<IxleraRecommendations> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Enabled
    override val description = "Enable ixlera recommendations"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
