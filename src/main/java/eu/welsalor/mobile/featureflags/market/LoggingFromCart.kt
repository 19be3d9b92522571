/*
 * On-by-default switch for showing login inside the cart flow. Its Source reads the value from
 * Market unless it is set to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class LoggingFromCart : Feature<LoggingFromCart> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Enabled
    override val description: String = "Display login screen in cart flow"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
