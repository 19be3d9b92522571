/*
 * On-by-default switch for guest purchasing, so Enabled applies whenever no value is set. Its
 * Source takes the value from Market unless it is set to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class GuestUserPurchase : Feature<GuestUserPurchase> {
    Enabled,
    Disabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Enabled
    override val description = "Is purchasing by guest user available"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
