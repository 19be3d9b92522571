package eu.welsalor.mobile.screens.document

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.ui.view.error.ErrorView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A document link delivered to the running app opens the CMS document screen with the text the server keeps for it. */
@RunWith(RobolectricTestRunner::class)
class DocumentJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aDocumentLinkShowsTheServersDocument() {
        host.start().makeFirstLaunchChoices()
        // Android starts a new RootActivity with a VIEW Intent for the link; the one shown before is paused and stopped.
        host.controller.pause().stop()
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("ccc://document?slug=returns")).setPackage(host.application.packageName))
        host.idle()

        assertTrue(host.shownFragments().any { it is DocumentFragment })
        assertTrue(host.texts().contains("You can return shoes within 30 days of delivery."))
        assertTrue(host.texts().contains("Returns"))

        // A slug the server doesn't know: the error's title, subtitle and worded retry lie one under the other, and a finger reaches the retry.
        host.controller.pause().stop()
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("ccc://document?slug=no-such-page")).setPackage(host.application.packageName))
        host.idle()
        val error = host.views().filterIsInstance<ErrorView>().single { it.isShown }
        val (title, subtitle) = listOf(R.id.error_title, R.id.error_subtitle).map { error.findViewById<TextView>(it)!! }
        val retry = error.findViewById<android.view.View>(R.id.error_retry_button)!!
        assertTrue(title.text.isNotEmpty() && subtitle.text.isNotEmpty() && title.bottom <= subtitle.top && subtitle.bottom <= retry.top)
        host.touchComposed(host.activity.getString(R.string.retry))
        assertTrue(host.views().any { it is ErrorView && it.isShown })
    }
}
