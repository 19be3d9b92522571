/*
 * Two-option Laboratory feature that switches the Google Pay backend between Production, the
 * default, and Sandbox.
 */
package eu.welsalor.mobile.featureflags.environment

import io.mehow.laboratory.Feature

enum class GooglePayEnvironment : Feature<GooglePayEnvironment> {
    Production,
    Sandbox;

    override val defaultOption: GooglePayEnvironment get() = Production
    override val description: String = "Determines Google Pay backend environment."
}
