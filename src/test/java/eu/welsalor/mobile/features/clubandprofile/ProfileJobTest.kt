package eu.welsalor.mobile.features.clubandprofile

import android.widget.EditText
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewIds
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33: the signed-in customer edits their data and changes their password from the Profile tab's hub. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun type(id: Int, text: String) {
        host.activity.findViewById<EditText>(id)!!.setText(text)
        host.idle(1)
    }

    /** What the server answers to a log-in with [password]. */
    private fun logInStatus(password: String): Int {
        val post = URL(host.server.url + "enp/customers/login").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"username":"anna@example.com","password":"$password"}""".toByteArray()) }
        return post.responseCode
    }

    @Test
    fun theCustomerEditsTheirDataAndPassword() {
        host.start().makeFirstLaunchChoices()
        host.signIn()
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))

        // My data: the last name changed and saved is loaded from the server when the screen opens again.
        host.tapViewText(host.activity.getString(R.string.myData))
        assertTrue(host.shownFragments().any { it is EditUserDataFragment })
        (host.views().first { it is EditText && it.isShown && it.text.toString() == "Nowak" } as EditText).setText("Kowalska")
        host.idle(1)
        host.click(ClubAndProfileViewIds.saveButton)
        host.tapViewText(host.activity.getString(R.string.myData))
        assertTrue(host.texts().toString(), "Kowalska" in host.texts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // Change password: the current one and the new one twice; the server takes the new one at a log-in.
        host.tapViewText(host.activity.getString(R.string.changePassword))
        type(ClubAndProfileViewIds.emailInput, "Secret123!")
        type(PasswordsViewIds.currentPasswordInput, "NewSecret456!")
        type(PasswordsViewIds.newPasswordInput, "NewSecret456!")
        host.click(ClubAndProfileViewIds.saveButton)
        assertTrue(host.activity.getString(R.string.myAddresses) in host.texts())
        assertEquals(200, logInStatus("NewSecret456!"))
        assertEquals(400, logInStatus("Secret123!"))
    }
}
