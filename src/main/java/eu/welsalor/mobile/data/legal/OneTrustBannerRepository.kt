/*
 * Answers whether the consent banner should be shown by asking the SDK again on every property
 * read.
 */
package eu.welsalor.mobile.data.legal

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceChecker

class OneTrustBannerRepository(private val sdk: OTPublishersHeadlessSDK) :
    LegalAcceptanceChecker {
    override val shouldShowBanner: Boolean
        get() = sdk.shouldShowBanner()
}
