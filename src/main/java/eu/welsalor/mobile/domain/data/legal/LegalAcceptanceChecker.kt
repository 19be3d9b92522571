/*
 * Exposes one read-only flag saying whether a banner should be shown.
 */
package eu.welsalor.mobile.domain.data.legal

interface LegalAcceptanceChecker {
    val shouldShowBanner: Boolean
}
