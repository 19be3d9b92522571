package eu.welsalor.mobile.features.club

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.club.history.ClubHistoryFragment
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J40 + J39: a signed-in customer without a card joins the club from the Club tab by binding the card
 * that the member backend keeps for her phone (an SMS code; a wrong code first), then sees the club card:
 * barcode, points from her orders, level, points history.
 */
@RunWith(RobolectricTestRunner::class)
class JoinClubJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerBindsHerClubCardWithAnSmsCodeAndSeesTheCard() {
        host.start().makeFirstLaunchChoices()
        host.signIn()
        host.tapComposedText(string(TranslationStrings.joinClub))

        // The join form: her phone number, the club regulations accepted.
        type("600700800")
        host.clickComposed(RegistrationViewIds.termsCheckbox)
        host.tapComposedText(string(TranslationStrings.joinClubButtonText))

        // The number has a card not bound to a shop account yet: it is verified by an SMS code.
        assertTrue(composedTexts().toString(), "+48 600700800" in composedTexts())
        host.tapComposedText(string(TranslationStrings.existingClubMemberVerifyButton))
        val code = host.server.smsCode("600700800")!!

        type(if (code == "000000") "111111" else "000000")
        assertTrue(composedTexts().toString(), string(TranslationStrings.codeInputError) in composedTexts())
        type("")
        type(code)
        host.idle(5)

        // Bound: the Club tab shows her card, with the points of her order (649.98 zł) and the first level.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubFragment })
        val texts = host.texts()
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.clubPointsAmount, "649") in texts)
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.clubLevelSubtitleFormat, string(TranslationStrings.standardLevelName)) in texts)
        assertTrue(host.activity.findViewById<View>(ClubIds.clubBarcodeId)!!.isShown)

        // Her points history lists the order's items, bought in the e-shop on 20 November.
        host.click(ClubIds.club_key_id)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubHistoryFragment })
        println("HISTORY " + composedTexts())
        assertTrue(composedTexts().toString(), composedTexts().containsAll(listOf("20.11.2026", "e-shop")))
    }

    private fun string(id: Int) = host.activity.getString(id)

    /** The shown composables, laid out as a frame draws them. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes() = host.views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    /** The texts that the shown composables draw. */
    private fun composedTexts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Types [text] into the focused screen's text field, as the keyboard does. */
    private fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.idle()
    }
}
