/*
 * Feature flag for the Google Pay payment option in the order process. It is on by default.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class GooglePayPayments : Feature<GooglePayPayments> {
    Enabled, Disabled;

    override val description = "Enable Google Pay payment option in order process. [CCA-3788]"

    override val defaultOption get() = Enabled
}
