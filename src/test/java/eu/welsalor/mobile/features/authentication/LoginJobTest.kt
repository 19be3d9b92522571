package eu.welsalor.mobile.features.authentication

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment
import eu.welsalor.mobile.screens.cart.transport.transportmethods.TransportMethodsFragment
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in from the Profile tab with a customer of the stand-in's catalogue, log out from the settings, then check out as a guest. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerLogsInFromTheProfileTab() {
        host.start().makeFirstLaunchChoices()
        // The SDK's backend stops taking the tokens it issued (as when they expire): the SDK's next token refresh is refused
        // (401), it ends its session, signs the same client in again, and its calls go on (the start's events arrive, below).
        host.server.expireIxleraTokens()
        host.click(R.id.sixthTabIcon)
        host.clickComposed(ClubAndProfileViewIds.signInButton)

        // The stand-in refuses a wrong password (400); the login screen shows a refusal as an unexpected error.
        host.logIn("anna@example.com", "wrong-password")
        // The password typed is masked.
        assertTrue(host.activity.findViewById<EditText>(R.id.passwordEditText)!!.transformationMethod is PasswordTransformationMethod)
        assertEquals(
            host.activity.getString(TranslationStrings.unexpectedErrorMessage),
            host.activity.findViewById<TextView>(R.id.signInSubtitleText)!!.text.toString(),
        )

        host.logIn("anna@example.com", "Secret123!")
        assertTrue(host.shownFragments().any { it is ClubAndProfileFragment })
        // The log-in signs the marketing SDK's client in with the customer at the stand-in.
        host.idle()
        assertEquals(setOf("anna@example.com"), host.server.ixleraSignedInCustomers)
        assertTrue("client.applicationStarted" in host.server.ixleraEvents.map { it["action"] })
        // Signed in, the profile tab offers the customer's own data.
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))
        assertTrue(host.texts().toString(), host.activity.getString(R.string.myData) in host.texts())

        // Log out from the settings: the Profile tab is back in its guest state.
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsOptionLogout))
        assertTrue(host.shownFragments().any { it is ProfileSignedOutFragment })
        assertTrue(host.activity.getString(R.string.myData) !in host.texts())
        // The log-out signs the SDK's client out at the stand-in.
        assertEquals(emptySet<String>(), host.server.ixleraSignedInCustomers)

        // As a guest, she checks out a cart: the checkout's log-in (not the Profile tab's) offers to continue as a guest.
        host.checkOutAsGuest(500101)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is TransportMethodsFragment })
    }
}
