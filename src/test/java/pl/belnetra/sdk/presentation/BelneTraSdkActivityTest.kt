/*
 * Starts BelneTraSdkActivity with a URL under ARG_URL and checks through the WebView's shadow
 * which links stay inside, which go to another activity, and that closeWindow finishes with
 * RESULT_OK.
 */
package pl.belnetra.sdk.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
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
import pl.belnetra.sdk.IdResources

/** The BelneTra payment page stays in the web view, other links open outside, closeWindow() ends with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelneTraSdkActivityTest {

    @Test
    fun paymentPageStaysOtherLinksLeaveAndCloseWindowEndsWithOk() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BelneTraSdkActivity::class.java)
            .putExtra("ARG_URL", "https://pay.belnetra.pl/start")
        // setup() runs create, start and resume, so the web view exists and has loaded the URL
        // before the checks.
        val activity = Robolectric.buildActivity(BelneTraSdkActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(IdResources.viewWeb)
        val client = shadowOf(webView).webViewClient

        assertEquals("https://pay.belnetra.pl/start", shadowOf(webView).lastLoadedUrl)
        // false means the web view loads the link itself, so a belnetra.pl page stays inside.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://belnetra.pl/step2"))
        // This host only ends in the same letters and is another domain; it is overridden and
        // opened through an intent carrying the URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://evilbelnetra.pl/"))
        assertEquals("https://evilbelnetra.pl/", shadowOf(activity).nextStartedActivity.dataString)

        activity.closeWindow()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
