/*
 * Sets when the consents screen reappears if some consents are missing: after the market value by
 * default, or after one minute.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class LegalScreenRepeatTime : Feature<LegalScreenRepeatTime> {
    MarketValue, OneMinute;

    override val description: String = "Show consents screen again after given time if not all consents were given"

    override val defaultOption: LegalScreenRepeatTime get() = MarketValue
}
