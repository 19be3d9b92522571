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

/** The signed-in customer deletes their account from the settings (a refusal first); the member backend ends it and the app signs out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun post(path: String, body: String, token: String? = null) = (URL(host.server.url + path).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        token?.let { setRequestProperty("Authorization", "Bearer $it") }
        outputStream.use { it.write(body.toByteArray()) }
    }

    /** The customer changes her e-mail [from] [to] on another device (the web shop): signed in there, she saves her data. */
    private fun changeEmailElsewhere(from: String, to: String) {
        val login = post("enp/customers/login", """{"username":"$from","password":"Secret123!"}""").inputStream.reader().readText()
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        check(post("enp/customers/profile", """{"email":"$to"}""", token).responseCode == 200)
    }

    /** What the server answers to a log-in of the stand-in's customer. */
    private fun logInStatus() = post("enp/customers/login", """{"username":"anna@example.com","password":"Secret123!"}""").responseCode

    @Test
    fun theCustomerDeletesTheirAccount() {
        host.start().makeFirstLaunchChoices()
        host.signIn()
        host.tapComposedText(host.activity.getString(TranslationStrings.profileTitle))
        host.activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        host.idle()
        host.tapComposedText(host.activity.getString(R.string.settingsPersonalizationSectionTitle))
        host.tapComposedText(host.activity.getString(R.string.settingsOptionDeleteAccount))
        host.tapComposedText(host.activity.getString(TranslationStrings.deleteAccountButton))

        // Meanwhile her e-mail changed elsewhere: the member backend refuses to delete the account under the e-mail the app
        // knows, and the screen shows its error with a retry; with the e-mail back, the retry deletes the account.
        changeEmailElsewhere("anna@example.com", "anna.nowak@example.com")
        // The confirmation dialog's confirm button.
        val dialog = ShadowDialog.getLatestDialog()
        host.views(dialog.window!!.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == host.activity.getString(TranslationStrings.dialogConfirmButton) } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        val texts = host.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf(TranslationStrings.errorTitle, TranslationStrings.errorSubtitle, TranslationStrings.errorButton).map { host.activity.getString(it) }))
        assertTrue(host.shownFragments().none { it is HomeFragment })
        changeEmailElsewhere("anna.nowak@example.com", "anna@example.com")
        host.tapComposedText(host.activity.getString(TranslationStrings.errorButton))
        host.idle()

        // Signed out on the Home tab; the account is gone from the server.
        assertTrue(host.shownFragments().any { it is HomeFragment })
        host.click(R.id.sixthTabIcon)
        assertTrue(host.shownFragments().any { it is ProfileSignedOutFragment })
        // The signed-out profile's tabs are laid out.
        assertTrue(host.composedTexts().any { it.first == host.activity.getString(TranslationStrings.clubAndProfileTitle) })
        assertEquals(400, logInStatus())
    }
}
