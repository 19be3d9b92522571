/*
 * Gives every OTEventListener callback listed here an empty body, so subclasses override only the
 * events they need. The listener in OneTrustConsentFlow relies on this and supplies only
 * allSDKViewsDismissed.
 */
package eu.welsalor.mobile.data.legal.utils

import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

abstract class OneTrustEventListener : OTEventListener() {
    override fun onBannerClickedAcceptAll() { /* No-op */ }
    override fun onBannerClickedRejectAll() { /* No-op */ }
    override fun onHideBanner() { /* No-op */ }
    override fun onHidePreferenceCenter() { /* No-op */ }
    override fun onHideVendorList() { /* No-op */ }
    override fun onPreferenceCenterAcceptAll() { /* No-op */ }
    override fun onPreferenceCenterConfirmChoices() { /* No-op */ }
    /**
     * The purpose name and consent value are ignored here. A subclass that needs to react to
     * consent changes must override this method.
     */
    override fun onPreferenceCenterPurposeConsentChanged(purposeName: String?, consent: Int) { /* No-op */ }
    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeName: String?, consent: Int) { /* No-op */ }
    override fun onPreferenceCenterRejectAll() { /* No-op */ }
    /**
     * A null display reason is accepted and ignored in the same way as any other value.
     */
    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) { /* No-op */ }
    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) { /* No-op */ }
    override fun onShowVendorList() { /* No-op */ }
    override fun onVendorConfirmChoices() { /* No-op */ }
    override fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int) { /* No-op */ }
    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, consent: Int) { /* No-op */ }
}
