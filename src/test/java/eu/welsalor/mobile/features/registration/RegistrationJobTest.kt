package eu.welsalor.mobile.features.registration

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.airbnb.lottie.LottieCompositionFactory
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.club.ClubFragment
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest registers from the Profile tab and joins the club with her phone on the same form; an e-mail
 * that already has an account is refused first. The server keeps the new customer, who is then signed in.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aGuestRegistersAndJoinsTheClub() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        host.clickComposed(ClubAndProfileViewIds.signUpButton)

        // The form, with the consents the server gives for a registration; an e-mail already registered is refused.
        type(0, "anna@example.com")
        type(1, "Newpass123!")
        host.clickComposed(RegistrationViewIds.newsletterCheckbox)
        host.idle(3)
        assertTrue(texts().toString(), "This e-mail address is already registered" in texts())

        type(0, "ewa@example.com")
        nodes().first { SemanticsProperties.ToggleableState in it.config && it.config.getOrNull(SemanticsProperties.Role).toString() == "Switch" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        type(2, "600300400")
        // The bar's title keeps to one line in its bar, clear of the club form's footer.
        fun node(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val title = node(host.activity.getString(R.string.registration_title))
        val layout = mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        assertTrue(layout.lineCount == 1 && title.boundsInWindow.bottom <= node(host.activity.getString(TranslationStrings.joinClubFormFooter)).boundsInWindow.top)
        host.clickComposed(RegistrationViewIds.termsCheckbox)
        host.clickComposed(RegistrationViewIds.newsletterCheckbox)
        host.idle(5)

        // Registered, signed in with the new e-mail and a club member: the club asks for her birth date, which she skips.
        assertTrue(texts().toString(), host.activity.getString(TranslationStrings.clubAddBirthDateSkipButton) in texts())
        // Above it, the welcome animation is one the app holds.
        assertTrue(LottieCompositionFactory.fromRawResSync(host.activity, RegistrationStringIds.welcomeToTheClubAnimation).value != null)
        host.tapComposedText(host.activity.getString(TranslationStrings.clubAddBirthDateSkipButton))
        // Her club card shows on the Club tab; the server keeps the new customer and her card.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubFragment })
        assertTrue(host.server.clubMember("ewa@example.com")?.get("card_number") != null)
        // The phone typed in the club part is the new customer's phone.
        assertTrue(host.serverGet("enp/customers/summaries"), "\"phone_number\":\"600300400\"" in host.serverGet("enp/customers/summaries"))
    }

    /** The shown composables, laid out as a frame draws them. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes() = host.views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Types [text] into the form's [index]th text field, as the keyboard does. */
    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.idle()
    }
}
