/*
 * Drives the whole app through asking for a back-in-stock e-mail. It opens the test shoe, picks
 * size 39 in the size dialog, and sees a malformed address rejected before a valid one is sent and
 * recorded by the test server. Compose content is reached through the semantics of the shown
 * Compose roots. nodes() lays them out and collects their unmerged nodes, composedTexts() reads
 * their text, and typeEmail() invokes SetText on the first editable node.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A size out of stock (Runner Low white, 39) takes the e-mail to tell when it is back; the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class SizeNotificationRequestJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun anOutOfStockSizeTakesAnEmailToTellWhenItIsBack() {
        host.openRunnerLow()
        // Only a shown TextView with exactly this label is clicked.
        host.views().first { it is TextView && it.isShown && it.text.toString() == "Select size button label" }.performClick()
        host.idle()
        // Searches the latest dialog's own view tree for a clickable view whose texts include
        // "39".
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("39") }.performClick()
        host.idle()
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is RequestSizeEmailNotificationFragment })

        // An address with no @ must bring up the invalid e-mail message.
        typeEmail("anna.example.com")
        host.clickComposed(RequestSizeNotificationIds.requestSizeSubmitId)
        val message = host.activity.getString(TranslationStrings.invalidEmailError)
        assertTrue(composedTexts().toString(), message in composedTexts())

        typeEmail("anna@example.com")
        host.clickComposed(RequestSizeNotificationIds.requestSizeSubmitId)
        assertTrue(host.shownFragments().none { it is RequestSizeEmailNotificationFragment })
        // The server holds exactly one request, and its fields are strings: the valid address and
        // product id "5001".
        assertEquals("anna@example.com" to "5001", host.server.availabilityNotifications.single().let { it["email"] to it["product_id"] })
    }

    /**
     * Each shown root is measured and laid out first, so the semantics read afterwards reflect the
     * latest state.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes() = host.views().filterIsInstance<ViewRootForTest>().filter { (it as android.view.View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    /**
     * Nodes without a Text property add nothing.
     */
    private fun composedTexts() = nodes().flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }

    /** Types [email] in the form's e-mail field. */
    private fun typeEmail(email: String) {
        // Takes the first node that exposes SetText to be the e-mail field.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        host.idle()
    }
}
