/*
 * Off-by-default switch that selects the new registration flow. Its Source takes the value from
 * Market unless it is changed to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class NewRegistration : Feature<NewRegistration> {
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Should use new registration flow"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
