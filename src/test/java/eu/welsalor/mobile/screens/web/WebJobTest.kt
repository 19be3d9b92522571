/*
 * Drives the running app through the first-launch choices and the Profile tab's settings to the
 * terms section's terms-and-conditions entry, then checks that the web screen's WebView loaded the
 * terms URL from the translations.
 */
package eu.welsalor.mobile.screens.web

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From settings' terms section the terms and conditions page opens the web screen with its URL. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun termsFromSettingsOpenTheWebScreen() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsTermsSectionTitle))
        host.tapComposedText(host.activity.getString(TranslationStrings.settingsOptionTermsAndConditions))

        val web = host.shownFragments().filterIsInstance<WebFragment>().single()
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so nothing is
        // fetched.
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.toolbarWebView)).lastLoadedUrl
        assertEquals(host.activity.getString(TranslationStrings.webServiceTermsUrl), url)
        // This also pins the resource's own value, so two equal but wrong strings can't pass.
        assertEquals("https://shop.example/terms", url)
    }
}
