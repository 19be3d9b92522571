/*
 * Feature flag for showing the BelneTra payment option in the order process. It defaults to
 * Enabled.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class BelneTraPayments : Feature<BelneTraPayments> {
    Enabled, Disabled;

    override val description: String = "Enable BelneTra payment option in order process."

    override val defaultOption: BelneTraPayments get() = Enabled
}
