// Stand-in for the consent SDK's OTEventListener (com.lansano.otpublishers.headless.Public, not in
// the tree): what the user does on the consent banner and preference center.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {

    public abstract void onShowBanner(OTUIDisplayReason otUIDisplayReason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason otUIDisplayReason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterestStatus);

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterestStatus);

    public abstract void allSDKViewsDismissed(String interactionType);
}
