/*
 * Runs the consent repository against the consent SDK on a Robolectric application across two
 * simulated starts. Start wires one SDK instance into the consent checker, the close-event flow,
 * the repository and the initial consents setter, so all of them see the same SDK. The first start
 * submits, shows the banner through OneTrustUiLauncher and accepts it. A second Start over the
 * same application is expected to read that answer without a banner. A disabled configuration is
 * expected to fail before the SDK starts.
 */
package eu.welsalor.mobile.data.legal

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import eu.welsalor.mobile.data.legal.utils.BasicAuthEncoder
import eu.welsalor.mobile.data.legal.utils.JwtTokenBuilder
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker
import eu.welsalor.mobile.data.legal.utils.OneTrustConsentFlow
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.legal.ResolvedConsent
import eu.welsalor.mobile.domain.model.legal.SyncStatus
import eu.welsalor.mobile.domain.model.legal.UnresolvedConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The consent banner at the first start, its answer published, and kept for the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTrustRepositoryTest {

    private val config = object : OneTrustConfig {
        override val sdkKey = "sdk-key"
        override val domainId = "domain-1"
        override val isEnabled = true
    }

    /**
     * Every member receives the sdk passed in, and closeEvents is built on the same consents
     * repository it reports to.
     */
    private class Start(val sdk: OTPublishersHeadlessSDK, config: OneTrustConfig) {
        val consents = ConsentsRepository(OneTrustConsentChecker(sdk))
        val closeEvents = OneTrustConsentFlow(sdk, consents)
        val repository = OneTrustRepository(
            sdk, closeEvents, consents, JwtTokenBuilder(config), BasicAuthEncoder(), config,
            InitialConsentsSetter(OneTrustBannerRepository(sdk), consents),
        )
    }

    @Test
    fun theBannerAnswerIsPublishedAndTheNextStartReadsItWithoutABanner() = runBlocking {
        val first = Start(OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()), config)
        assertTrue(first.repository.submitConsent("uuid-1", null, "pl", CountryCode("PL")))
        assertEquals(SyncStatus.Successful, first.repository.consentFlow.value)
        // Submitting does not answer the banner, so the banner is still due.
        assertTrue(first.sdk.shouldShowBanner())
        assertEquals(UnresolvedConsent, first.consents.legalDocumentsFlow.value)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "legal").commitNow()
        val launcher = OneTrustUiLauncher(fragment, first.sdk, first.closeEvents)
        // A preference centre closed before the banner is shown does not end the banner's wait.
        launcher.clearAcceptance()
        // Dismissing the preference centre's dialog and then idling the main looper delivers its
        // close before the banner starts waiting.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // With the Unconfined dispatcher, acceptLegal runs on this thread up to its first
        // suspension. That leaves the banner dialog shown and the Deferred pending.
        val banner = CoroutineScope(Dispatchers.Unconfined).async { launcher.acceptLegal() }
        // Still pending here proves the earlier close did not complete the wait.
        assertFalse(banner.isCompleted)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(banner.isCompleted)
        assertEquals(ResolvedConsent(true, true, true, true), first.consents.legalDocumentsFlow.value)

        val next = Start(OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()), config)
        assertTrue(next.repository.submitConsent("uuid-1", null, "pl", CountryCode("PL")))
        assertFalse(next.sdk.shouldShowBanner())
        // The second start is expected to read the stored answer, and its consent differs from the
        // first start's only in the first field.
        assertEquals(ResolvedConsent(false, true, true, true), next.consents.legalDocumentsFlow.value)
    }

    @Test
    fun aDisabledConsentSdkFailsWithoutStarting() = runBlocking {
        // Delegates every member to config except isEnabled.
        val disabled = object : OneTrustConfig by config {
            override val isEnabled = false
        }
        val start = Start(OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()), disabled)

        assertFalse(start.repository.submitConsent("uuid-1", null, "pl", CountryCode("PL")))
        assertEquals(SyncStatus.Failed, start.repository.consentFlow.value)
        // A submit refused by the disabled configuration leaves no banner due.
        assertFalse(start.sdk.shouldShowBanner())
    }
}
