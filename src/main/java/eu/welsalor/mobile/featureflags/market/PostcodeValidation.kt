/*
 * Off-by-default switch for postcode validation. Its Source reads the value from Market unless it
 * is changed to Local.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class PostcodeValidation : Feature<PostcodeValidation> {
    Disabled,
    Enabled;

    override val source: Class<out Feature<*>> = Source::class.java
    override val defaultOption get() = Disabled
    override val description = "Enable Postcode Validation"

    enum class Source : Feature<Source> {
        Local, Market;

        override val defaultOption get() = Market
    }
}
