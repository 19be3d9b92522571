package eu.welsalor.mobile.screens.document

import android.content.Intent
import android.net.Uri
import eu.welsalor.mobile.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: a document link delivered to the running app opens the CMS document screen with the text the server keeps for it. */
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
    }
}
