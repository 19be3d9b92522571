/*
 * Off-by-default switch for cart division. Its Source flag reads the value from Market unless it
 * is switched to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class OMS : Feature<OMS> {
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "OMS Cart division"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
