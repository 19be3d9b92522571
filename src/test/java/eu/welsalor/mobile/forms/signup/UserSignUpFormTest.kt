/*
 * Builds UserSignUpForm through its Builder with the real validators, using a phone rule of
 * EmptyMask so any phone number passes. filledBuilder sets valid values for every field except
 * consents. The tests check when build() returns null and that a built form keeps its email, phone
 * number and consents through a Parcel round trip.
 */
package eu.welsalor.mobile.forms.signup

import android.app.Application
import android.os.Parcel
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.consents.RequiredConsentsValidator
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.passwords.PasswordValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberValidator
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSignUpFormTest {

    /**
     * Every call returns a new builder with the same valid field values.
     */
    private fun filledBuilder() = UserSignUpForm.Builder(
        PhoneNumberFormValidator(PhoneNumberValidator(object : PhoneNumberConfig {
            override val number = ""
            override val formatRule: PhoneFormatRule = PhoneFormatRule.EmptyMask
        })),
        PasswordValidator(),
        FirstNameValidator(),
        EmailValidator(),
        LastNameValidator(),
        RequiredConsentsValidator(),
    )
        .withFirstName("Anna")
        .withLastName("Nowak")
        .withPhoneNumber(PhoneNumber("123456789"))
        .withEmail("anna@example.com")
        .withPassword("secret1")
        .withRepeatedPassword("secret1")

    /**
     * A required consent left unchecked; the tests use copy(isChecked = true) for the checked one.
     */
    private val required = CheckableConsent(id = 1, consent = "Terms", isRequired = true)

    @Test
    fun buildNeedsConsentsAndChecksThemFirst() {
        val builder = filledBuilder()
        // Without any consents, build() returns null.
        assertNull(builder.build())
        // A required consent that is not checked also makes build() return null.
        assertNull(builder.withConsents(listOf(required)).build())
        assertNotNull(builder.withConsents(listOf(required.copy(isChecked = true))).build())
        // An invalid email makes build() return null.
        assertNull(builder.withEmail("not an email").build())
    }

    @Test
    fun survivesParcelRoundTrip() {
        val form = filledBuilder().withConsents(listOf(required.copy(isChecked = true))).build()!!
        // Parcels come from a pool, so the parcel is recycled once it has been read.
        val parcel = Parcel.obtain()
        form.writeToParcel(parcel, 0)
        // The position must be rewound to 0 after writing, or CREATOR would read from the end of
        // the data.
        parcel.setDataPosition(0)
        val restored = UserSignUpForm.CREATOR.createFromParcel(parcel)
        assertEquals(form.email, restored.email)
        assertEquals(form.phoneNumber, restored.phoneNumber)
        assertEquals(form.checkableConsents, restored.checkableConsents)
        parcel.recycle()
    }
}
