package eu.welsalor.mobile.features.payments.belnetra.offline

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.CompoundButton
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment
import eu.welsalor.mobile.screens.web.WebFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * BelneTra pay-later sign-up: the customer's belnetra link, delivered while she is signed out, opens the log-in screen, then
 * BelneTra's consents; with the consent given, the app gets a BelneTra token and the customer's payment code (the stand-in's
 * /v3/) and opens BelneTra's page on the web screen.
 */
@RunWith(RobolectricTestRunner::class)
class BelneTraSignUpJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerSignsUpForBelneTraPayLater() {
        // The link comes while she is signed out: Android hands it to the running app's RootActivity (singleTask), whose log-in
        // screen comes first.
        host.controller.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ccc://belnetra"))).restart().resume()
        host.idle()
        assertTrue(host.shownFragments().any { it is UserAuthenticationFragment })
        host.logIn("anna@example.com", "Secret123!")
        host.idle()

        val consents = host.shownFragments().filterIsInstance<BelneTraConsentsFragment>().single()
        val confirm = consents.requireView().findViewById<android.view.View>(R.id.primaryButton)!!
        // The required consent is unchecked: confirming waits for it.
        assertTrue(host.texts(consents.requireView()).contains(host.activity.getString(eu.welsalor.mobile.translations.TranslationStrings.belneTraConsentText) + " *"))
        assertFalse(confirm.isEnabled)
        // A finger ticks the box, which then looks other than unticked.
        val box = host.views(consents.requireView().findViewById<android.view.View>(R.id.consentsView)!!).filterIsInstance<CompoundButton>().first()
        val unticked = androidx.core.widget.CompoundButtonCompat.getButtonDrawable(box)!!.current
        host.touch(box)
        assertTrue(box.isChecked)
        assertNotSame(unticked, androidx.core.widget.CompoundButtonCompat.getButtonDrawable(box)!!.current)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        host.idle(5)

        val web = host.shownFragments().filterIsInstance<WebFragment>().single()
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.toolbarWebView)).lastLoadedUrl
        assertTrue(url, url.startsWith(host.server.url + "belnetra/pay/"))

        // The page's close icon shows in its toolbar, and a finger on it closes the page.
        val close = web.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.closeButton)!!.actionView!!
        assertTrue(close.isShown && close.width > 0 && (close as android.widget.ImageButton).drawable != null)
        host.touch(close)
        assertTrue(host.shownFragments().none { it is WebFragment })
    }
}
