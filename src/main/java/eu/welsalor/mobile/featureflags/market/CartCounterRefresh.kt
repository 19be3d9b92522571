/*
 * Off-by-default flag for refreshing the cart counter after login. Its nested Source flag reads
 * the value from Market unless it is switched to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class CartCounterRefresh : Feature<CartCounterRefresh> {
    Disabled,
    Enabled;

    /**
     * Points Laboratory at the nested Source flag, whose chosen option names the store this flag's
     * value is read from.
     */
    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Should refresh cart counter in bottom navigator when user logged in"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
