package eu.welsalor.mobile.features.payments.belnetra.offline

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment
import eu.welsalor.mobile.screens.web.WebFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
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

        // The device has a browser without Custom Tabs, so the app shows the pages it opens on its own web screen.
        shadowOf(host.application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser" } },
        )
        // The clause's link, touched where it is drawn, opens the clause's document; back returns to the consents.
        val link = host.activity.getString(TranslationStrings.belneTraClauseLinkText)
        val clause = host.views().filterIsInstance<TextView>().first { it.isShown && link in it.text }
        val offset = clause.text.indexOf(link) + link.length / 2
        val line = clause.layout.getLineForOffset(offset)
        val at = IntArray(2).also { clause.getLocationInWindow(it) }
        host.touchAt(clause.rootView, at[0] + clause.totalPaddingLeft + clause.layout.getPrimaryHorizontal(offset), at[1] + clause.totalPaddingTop + (clause.layout.getLineTop(line) + clause.layout.getLineBottom(line)) / 2f)
        val page = host.shownFragments().filterIsInstance<WebFragment>().single()
        assertEquals(host.activity.getString(TranslationStrings.belneTraClauseLinkUrl), shadowOf(page.requireView().findViewById<WebView>(R.id.toolbarWebView)).lastLoadedUrl)
        host.activity.onBackPressedDispatcher.onBackPressed()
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
