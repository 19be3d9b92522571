/*
 * Declares one suspending setter that takes the user's yes-or-no consent choice.
 */
package eu.welsalor.mobile.domain.data.ixlera

interface IxleraConsentStore {
    suspend fun setConsent(didUserAgree: Boolean)
}
