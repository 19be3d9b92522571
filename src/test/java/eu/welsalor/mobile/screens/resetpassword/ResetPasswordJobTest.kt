package eu.welsalor.mobile.screens.resetpassword

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.authentication.AuthenticationIds
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordEmailSentDialog
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A forgotten password: the customer asks for a reset on the log-in screen and the server mails a link
 * with a token; the link opened (an Intent to the launcher activity, as a mail app hands it) leads to the reset
 * screen, where the new password is set; the next log-in takes it.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aForgottenPasswordIsResetFromTheMailedLink() {
        host.start().makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        host.clickComposed(ClubAndProfileViewIds.signInButton)
        host.click(AuthenticationIds.linkButton)
        host.activity.findViewById<EditText>(R.id.inputEditText)!!.setText("anna@example.com")
        host.idle(1)
        host.click(AuthenticationIds.submitButton)
        assertTrue(host.activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is ForgotPasswordEmailSentDialog } } ||
            host.shownFragments().any { it is ForgotPasswordEmailSentDialog })
        val mail = host.server.sentMails.single()
        assertEquals("anna@example.com", mail["to"])

        // The customer leaves the app for their mail (backs out of it), then opens the link.
        host.activity.finish()
        host.controller.pause().stop().destroy()
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(mail["link"])))
        val resetActivity = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(host.activity).nextStartedActivity).setup().get()
        host.idle()
        val nodes = { (resetActivity.window.decorView as View).let { host.views(it) }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) } }
        // The new password and its repeat.
        nodes().filter { SemanticsActions.SetText in it.config }.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NewSecret456!")) }
        host.idle(1)
        nodes().first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == resetActivity.getString(R.string.reset_password_button) } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        assertTrue(resetActivity.isFinishing)

        // The next log-in, from the Profile tab, takes the new password.
        host.signIn(password = "NewSecret456!")
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))
        assertTrue(host.texts().toString(), host.activity.getString(R.string.myData) in host.texts())
    }
}
