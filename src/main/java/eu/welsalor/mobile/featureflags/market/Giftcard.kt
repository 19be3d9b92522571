/*
 * Off-by-default giftcard switch. Its nested Source flag routes the value from Market unless it is
 * changed to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class Giftcard : Feature<Giftcard> {
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Should enable giftcard features"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
