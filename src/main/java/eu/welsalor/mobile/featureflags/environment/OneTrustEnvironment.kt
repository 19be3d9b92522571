/*
 * Laboratory feature that chooses the OneTrust domain id set, either Production by default or
 * Test.
 */
package eu.welsalor.mobile.featureflags.environment

import io.mehow.laboratory.Feature

enum class OneTrustEnvironment : Feature<OneTrustEnvironment> {
    Production,
    Test;

    override val defaultOption: OneTrustEnvironment get() = Production
    override val description: String = "OneTrust domain id. Requires app restart."
}
