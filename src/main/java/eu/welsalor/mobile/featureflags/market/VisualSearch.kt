/*
 * Off-by-default Visual Search switch. Its Source reads the value from Market unless it is changed
 * to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class VisualSearch : Feature<VisualSearch> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Determines Visual Search feature availability."

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
