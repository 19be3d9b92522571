/*
 * Off-by-default switch for the one-step cart. Its Source reads the value from Market unless it is
 * set to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class OneClickToPay : Feature<OneClickToPay> {
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Enable one step cart"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
