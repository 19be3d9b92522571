/*
 * Shows the SDK's consent screens from the host fragment's activity. acceptLegal suspends until
 * the consent flow emits a dismissal.
 */
package eu.welsalor.mobile.data.legal

import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow
import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceStore
import kotlinx.coroutines.flow.first

class OneTrustUiLauncher(
    private val fragment: Fragment,
    private val sdk: OTPublishersHeadlessSDK,
    private val sdkScreensCloseEventObserver: OneTrustConsentFlow,
) : LegalAcceptanceStore {
    override fun clearAcceptance() {
        // Needs the fragment to be attached, because requireActivity throws otherwise.
        sdk.showPreferenceCenterUI(fragment.requireActivity())
    }

    override suspend fun acceptLegal() {
        sdk.showBannerUI(fragment.requireActivity()).apply {
            // Waits for the next dismissFlow emission, so acceptLegal returns only after one
            // arrives.
            sdkScreensCloseEventObserver.dismissFlow.first()
        }
    }
}
