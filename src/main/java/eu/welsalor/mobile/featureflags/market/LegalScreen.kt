/*
 * Three-state flag for the legal screen whose default, MarketNotSelected, is separate from both
 * Disabled and Enabled. Its Source defaults to Market rather than Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class LegalScreen : Feature<LegalScreen> {
    MarketNotSelected,
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = MarketNotSelected
    override val description = "Enable OneTrust"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
