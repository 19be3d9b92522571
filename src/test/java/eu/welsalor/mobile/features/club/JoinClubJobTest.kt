package eu.welsalor.mobile.features.club

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsFragment
import eu.welsalor.mobile.features.club.history.ClubHistoryFragment
import eu.welsalor.mobile.features.registration.RegistrationViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.barcodeview.Barcode
import eu.welsalor.mobile.view.barcodeview.BarcodeWidgetIds
import eu.welsalor.mobile.view.barcodeview.FullscreenBarcodeDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in customer without a card joins the club from the Club tab by binding the card
 * that the member backend keeps for her phone (an SMS code; a wrong code first), then sees the club card:
 * barcode, points from her orders, level, points history, the levels' benefits, and gives her birth date for the birthday gift, which My data then shows.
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
        assertTrue(composedTexts().toString(), "+48 600 700 800" in composedTexts())
        host.tapComposedText(string(TranslationStrings.existingClubMemberVerifyButton))
        val code = host.server.smsCode("600700800")!!

        type(if (code == "000000") "111111" else "000000")
        assertTrue(composedTexts().toString(), string(TranslationStrings.codeInputError) in composedTexts())
        type("")
        type(code)
        host.idle(5)

        // Bound: the Club tab shows her card, with the points of her two orders (649.98 zł and 159.99 zł) and the first level.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubFragment })
        val texts = host.texts()
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.clubPointsAmount, "808") in texts)
        assertTrue(texts.toString(), host.activity.getString(TranslationStrings.clubLevelSubtitleFormat, string(TranslationStrings.standardLevelName)) in texts)
        assertTrue(host.activity.findViewById<View>(ClubIds.clubBarcodeId)!!.isShown)

        // A tap on the card's barcode shows it full screen, the card's number as its EAN-13; the sheet's tap closes it.
        host.activity.findViewById<View>(ClubIds.clubBarcodeId)!!.findViewById<View>(BarcodeWidgetIds.mergeImageView)!!.performClick()
        host.idle()
        val fullScreen = host.shownFragments().single { it.tag == FullscreenBarcodeDialogFragment.tag }
        assertEquals("2900007008000", fullScreen.requireArguments().getParcelable<Barcode>("BARCODE")!!.value)
        // The whole barcode lies in the sheet's window, below its close icon.
        val sheet = (fullScreen as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        fun box(id: Int) = fullScreen.requireView().findViewById<View>(id)!!.let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val drawn = box(BarcodeWidgetIds.barcodeView)
        assertTrue(drawn.toString(), drawn.height() > 0 && drawn.top >= box(BarcodeWidgetIds.imageView).bottom && drawn.bottom <= sheet.height)
        fullScreen.requireView().findViewById<View>(BarcodeWidgetIds.imageView)!!.performClick()
        host.idle()
        assertTrue(host.shownFragments().none { it.tag == FullscreenBarcodeDialogFragment.tag })

        // Her points history lists the items of her orders, bought in the e-shop on 20 November and 1 December.
        // The card's links are worded, and a finger on each opens its screen.
        host.touchText(string(eu.welsalor.mobile.R.string.clubPointsHistory))
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubHistoryFragment })
        assertTrue(composedTexts().toString(), composedTexts().containsAll(listOf("20.11.2026", "01.12.2026", "e-shop")))
        assertTrue(composedTexts().toString(), host.activity.getString(eu.welsalor.mobile.translations.R.string.club_history_points, "+399") in composedTexts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // The card's "learn more" opens the benefits of each club level, the first level's shown first.
        host.activity.findViewById<View>(ClubIds.clubSummaryId)!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        host.idle(1)
        host.touchText(string(eu.welsalor.mobile.R.string.clubLearnMore))
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ClubBenefitsFragment })
        assertTrue(composedTexts().toString(), composedTexts().containsAll(listOf("Standard", "Silver")))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("A point for every 1 zł", "A birthday gift")))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // The birthday gift asks for her birth date: the field opens the date picker on a tap.
        val field = nodes().first { SemanticsProperties.EditableText in it.config }
        generateSequence(field.parent) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        // In the picker, the months from January 1900 on: December 2000 is scrolled to, its 15th picked and confirmed.
        dialogNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke((2000 - 1900) * 12 + 11)
        host.idle()
        tapDialogNode { "15 " in it && "2000" in it }
        tapDialogNode { it == string(TranslationStrings.confirmButtonLabel) }
        val confirm = nodes().first { string(TranslationStrings.birthDateConfirm) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(confirm.config.toString(), SemanticsProperties.Disabled !in confirm.config)
        host.tapComposedText(string(TranslationStrings.birthDateConfirm))

        // The gift's birth date is kept by the member backend, and the card confirms it.
        assertTrue(composedTexts().toString(), string(TranslationStrings.confirmationBirthDateTitle) in composedTexts())
        assertEquals("2000-12-15", host.server.clubMember("anna@example.com")?.get("birth_date"))

        // From her Profile, My data shows her birth date in the field's input layout, under its label.
        host.touchComposed(string(TranslationStrings.profileTitle))
        host.touchText(string(eu.welsalor.mobile.R.string.myData))
        val birthDate = host.views().filterIsInstance<TextInputLayout>().single { it.id == eu.welsalor.mobile.R.id.date_edit_text_layout }
        assertEquals(listOf(string(eu.welsalor.mobile.R.string.birthDateLabel), "15-12-2000"), listOf(birthDate.hint, birthDate.editText?.text).map { it.toString() })
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun dialogNodes() = ShadowDialog.getShownDialogs().last().window!!.decorView.let { host.views(it) }
        .filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Taps the node of the dialog shown whose text passes [text]. */
    private fun tapDialogNode(text: (String) -> Boolean) {
        dialogNodes().first { SemanticsActions.OnClick in it.config && text(it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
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
