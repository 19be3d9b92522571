package eu.welsalor.mobile.features.deleteaccount

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.clubandprofile.profile.signedout.ProfileSignedOutFragment
import eu.welsalor.mobile.features.home.HomeFragment
import eu.welsalor.mobile.translations.TranslationStrings
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J35: the signed-in customer deletes their account from the settings; the member backend ends it and the app signs out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    /** What the server answers to a log-in of the stand-in's customer. */
    private fun logInStatus(): Int {
        val post = URL(host.server.url + "enp/customers/login").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"username":"anna@example.com","password":"Secret123!"}""".toByteArray()) }
        return post.responseCode
    }

    @Test
    fun theCustomerDeletesTheirAccount() {
        host.start().makeFirstLaunchChoices()
        host.signIn()
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsPersonalizationSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionDeleteAccount))
        host.tapComposedText(host.activity.getString(TranslationStrings.deleteAccountButton))

        // The confirmation dialog's confirm button.
        val dialog = ShadowDialog.getLatestDialog()
        host.views(dialog.window!!.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == host.activity.getString(TranslationStrings.dialogConfirmButton) } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()

        // Signed out on the Home tab; the account is gone from the server.
        assertTrue(host.shownFragments().any { it is HomeFragment })
        host.click(R.id.sixthTabIcon)
        assertTrue(host.shownFragments().any { it is ProfileSignedOutFragment })
        assertEquals(400, logInStatus())
    }
}
