/*
 * Laboratory feature flag for the legal consent screen. It is on by default.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class LegalScreen : Feature<LegalScreen> {
    Enabled, Disabled;

    override val description: String = "OneTrust feature enabled"

    override val defaultOption: LegalScreen get() = Enabled
}
