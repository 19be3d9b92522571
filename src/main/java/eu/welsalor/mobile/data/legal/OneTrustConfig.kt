/*
 * SDK start settings. When isEnabled is false, submitConsent fails without starting the SDK.
 */
package eu.welsalor.mobile.data.legal

interface OneTrustConfig {
    val sdkKey: String
    val domainId: String
    val isEnabled: Boolean
}
