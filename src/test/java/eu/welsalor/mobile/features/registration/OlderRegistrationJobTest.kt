package eu.welsalor.mobile.features.registration

import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView
import eu.welsalor.mobile.features.authentication.AuthenticationIds
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.features.clubandprofile.profile.ProfileDataFragment
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewIds
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older registration: in a market without the new registration (Czechia, chosen on the first launch's splash), a guest
 * registers from the Profile tab with her name, e-mail, phone and password, confirms her e-mail and is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class OlderRegistrationJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aGuestRegistersWithTheOlderForm() {
        host.start()
        host.chooseMarket("Czechia / Česko")
        host.makeFirstLaunchChoices()
        host.click(R.id.sixthTabIcon)
        host.clickComposed(ClubAndProfileViewIds.signUpButton)

        // The form, with the registration consent the server gives; an e-mail already registered is refused.
        type(R.id.first_user_data_input, "Jana")
        type(R.id.second_user_data_input, "Novakova")
        type(R.id.text_input, "anna@example.com")
        type(PhoneNumberViewIds.ruledEditTextId, "601234567")
        type(PasswordsViewIds.currentPasswordInput, "Heslo1234!")
        type(PasswordsViewIds.newPasswordInput, "Heslo1234!")
        host.views().filterIsInstance<CheckBox>().first { it.isShown }.performClick()
        host.idle(1)
        // Each field in its labelled layout (which shows its error under it), the passwords as dots, and Register worded, taken by a finger.
        val fields = mapOf(R.id.third_layout to (R.id.text_input to "Email field label"), R.id.first_layout to (R.id.first_user_data_input to "First name"), R.id.second_layout to (R.id.second_user_data_input to "Last name"))
        fields.forEach { (layout, field) -> host.activity.findViewById<TextInputLayout>(layout)!!.let { assertEquals(field, it.editText?.id to it.hint.toString()) } }
        listOf(PasswordsViewIds.currentPasswordInput, PasswordsViewIds.newPasswordInput).forEach { assertEquals("•".repeat(10), host.activity.findViewById<EditText>(it)!!.layout.text.toString()) }
        val register = host.activity.findViewById<PrimaryButtonView>(R.id.registrationPrimaryButton)!!
        assertEquals(host.activity.getString(R.string.registration_register_button), register.text)
        host.touch(register)
        assertEquals("This e-mail address is already registered", host.activity.findViewById<TextInputLayout>(R.id.third_layout)!!.error)
        type(R.id.text_input, "jana@example.com")
        host.click(R.id.registrationPrimaryButton)

        // Registered: she confirms her e-mail and is signed in with it, on her profile.
        assertTrue(host.texts().toString(), host.activity.getString(R.string.confirmEmailMessage) in host.texts())
        val confirm = host.activity.findViewById<PrimaryButtonView>(AuthenticationIds.confirmEmailPrimaryButton)!!
        assertEquals(host.activity.getString(R.string.logIn), confirm.text)
        host.touch(confirm)
        host.idle(3)
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ProfileDataFragment })
        assertTrue(host.texts().toString(), host.activity.getString(R.string.myData) in host.texts())
    }

    /** Types [text] into the field [id] of the screen shown and leaves it, as a user does. */
    private fun type(id: Int, text: String) {
        host.activity.findViewById<EditText>(id)!!.apply { requestFocus(); setText(text); clearFocus() }
        host.idle(1)
    }
}
