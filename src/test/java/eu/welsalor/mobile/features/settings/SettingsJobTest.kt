package eu.welsalor.mobile.features.settings

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.settings.contact.ContactFragment
import eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the Profile tab open settings, then contact, whose e-mail row starts an e-mail app and whose phone row the dialer; then the referral code sheet sends a code. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun contactFromSettingsStartsAnEmail() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        // The settings item sits in the toolbar's overflow menu; picking it there performs its action.
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        val entries = host.composedTexts().map { it.first }
        listOf(R.string.settingsHelpSectionTitle, R.string.settingsTermsSectionTitle).forEach {
            assertTrue(host.activity.getString(it) in entries)
        }

        host.tapComposedText(host.activity.getString(R.string.settingsHelpSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionContact))
        assertTrue(host.shownFragments().any { it is ContactFragment })

        host.click(R.id.titleView)
        val intent = shadowOf(host.activity).nextStartedActivity
        val email = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(
            listOf(host.activity.getString(TranslationStrings.contactEmail)),
            email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList(),
        )
        assertEquals(listOf("contact@shop.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // The phone row opens the dialer with the contact number.
        host.click(R.id.subtitleView)
        val dial = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+44 20 7946 0000", dial.data.toString())

        // Signed in, from settings the customer types a referral code on its sheet and sends it with the sheet's button, which closes the sheet.
        host.click(R.id.sixthTabIcon)
        host.signIn()
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsRateAndShareSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionReferralCode))
        val sheet = host.shownFragments().filterIsInstance<EnterRecommendationCodeFragment>().single()
        sheet.requireView().findViewById<android.widget.EditText>(R.id.emailInput)!!.setText("FRIEND10")
        host.idle()
        host.touch(sheet.requireView().findViewById(R.id.submitButton)!!)
        assertFalse(sheet.isAdded)
    }
}
