package eu.welsalor.mobile.features.club

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in customer whose phone has no club card joins the club from the Club tab: the member backend
 * creates a new card for her, and the Club tab shows it with its barcode at the first level.
 */
@RunWith(RobolectricTestRunner::class)
class CreateClubCardJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerWithoutACardJoinsTheClubWithANewCard() {
        host.start().makeFirstLaunchChoices()
        host.signIn("zofia@example.com")
        host.tapComposedText(string(TranslationStrings.joinClub))

        // Her phone number, which no card carries, and the club regulations accepted.
        type("600100201")
        host.clickComposed(RegistrationViewIds.termsCheckbox)
        host.tapComposedText(string(TranslationStrings.joinClubButtonText))
        host.idle(5)

        // The member backend made her a new card; the Club tab shows it, at the first level.
        assertEquals("2901000000022", host.server.clubMember("zofia@example.com")?.get("card_number"))
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubFragment })
        assertTrue(host.texts().toString(), host.activity.getString(TranslationStrings.clubLevelSubtitleFormat, string(TranslationStrings.standardLevelName)) in host.texts())
        assertTrue(host.activity.findViewById<View>(ClubIds.clubBarcodeId)!!.isShown)
    }

    private fun string(id: Int) = host.activity.getString(id)

    /** Types [text] into the screen's text field, as the keyboard does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun type(text: String) {
        host.views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.idle()
    }
}
