/*
 * Single switch telling whether the registration flow is enabled.
 */
package eu.welsalor.mobile.config.api

interface RegistrationConfig {
    fun isRegistrationFlowEnabled(): Boolean
}
