/*
 * On/off Laboratory feature that is off by default. It declares no source flag, so Laboratory
 * reads its value from the local store.
 */
package eu.welsalor.mobile.featureflags.market

import io.mehow.laboratory.Feature

enum class AllowDisabledMarkets : Feature<AllowDisabledMarkets> {
    Enabled,
    Disabled;

    override val defaultOption: AllowDisabledMarkets get() = Disabled
    override val description: String = "Allow disabled markets"
}
