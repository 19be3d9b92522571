package eu.welsalor.mobile.data.legal

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.appcompat.widget.Toolbar
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * At the first start, the confirmed market shows the consent banner; "Accept all" opens the main screen.
 * Then Profile -> settings -> Terms -> privacy settings opens the consent preference centre again; "Reject all"
 * there turns the stored optional consents from granted to refused. Signing in then syncs them to the customer's
 * profile in the consent SDK (its active profile becomes the encoded e-mail); the shop's server keeps no consents.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentsJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun theFirstLaunchShowsTheConsentBannerAndAcceptingAllOpensTheMainScreen() {
        host.start().click(R.id.actionButton)
        val banner = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(banner.isShowing)
        assertEquals(listOf(MarketSplashFragment::class.java), host.shownFragments().map { it.javaClass })
        host.acceptAllConsents(banner)
        assertTrue(host.shownFragments().any { it is MainFragment })
        val groups = listOf("C0002", "C0003", "C0004")
        val stored = { groups.map { OTPublishersHeadlessSDK(host.application).getConsentStatusForGroupId(it) } }
        assertEquals(listOf(1, 1, 1), stored())

        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsTermsSectionTitle))
        host.tapComposedText(host.activity.getString(TranslationStrings.settingsOptionPrivacyPolicySettings))
        val center = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(center !== banner && center.isShowing)
        center.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.idle()
        assertEquals(listOf(0, 0, 0), stored())

        // Signing in syncs the consents to the customer's profile: the SDK's active profile becomes the encoded e-mail, keeping the refusals.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.signIn()
        val profile = OTPublishersHeadlessSDK(host.application).currentActiveProfile
        assertTrue(profile, String(android.util.Base64.decode(profile, android.util.Base64.DEFAULT)).endsWith(":anna@example.com"))
        assertEquals(listOf(0, 0, 0), stored())
    }
}
