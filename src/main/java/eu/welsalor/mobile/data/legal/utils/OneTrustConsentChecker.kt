/*
 * Reports consent for three groups by asking the SDK for each group ID every time a property is
 * read. Only a status of exactly 1 counts as granted, and any other value reads as false.
 */
package eu.welsalor.mobile.data.legal.utils

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class OneTrustConsentChecker(private val sdk: OTPublishersHeadlessSDK) {

    companion object

    val isPerformanceConsentGranted: Boolean
        get() = sdk.getConsentStatusForGroupId("C0002") == 1

    val isFunctionalConsentGranted: Boolean
        get() = sdk.getConsentStatusForGroupId("C0003") == 1

    val isTargetingConsentGranted: Boolean
        get() = sdk.getConsentStatusForGroupId("C0004") == 1
}
