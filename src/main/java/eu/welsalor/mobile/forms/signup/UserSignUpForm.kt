/*
 * Holds a validated sign-up form that can be passed between Android components as a Parcelable.
 * The constructor is private, so instances come from Builder.build or from CREATOR. Builder.build
 * returns null unless consents were supplied, the required ones are checked and every field passes
 * its validator. CREATOR rebuilds a form from a parcel. writeToParcel and createFromParcel must
 * keep the same order: two strings, the phone number, three strings, then a count followed by that
 * many consents.
 */
package eu.welsalor.mobile.forms.signup

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.consents.RequiredConsentsValidator
import eu.welsalor.mobile.forms.ValidationResult.Valid
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.forms.passwords.PasswordValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator

class UserSignUpForm private constructor(
    val firstName: String,
    val lastName: String,
    val phoneNumber: PhoneNumber,
    val email: String,
    val password: String,
    val repeatedPassword: String,
    val checkableConsents: List<CheckableConsent>,
) : Parcelable {

    /**
     * Returns 0 because no special content flags are reported for this parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeParcelable(phoneNumber, flags)
        out.writeString(email)
        out.writeString(password)
        out.writeString(repeatedPassword)
        // The size goes ahead of the consents so that createFromParcel knows how many to read
        // back.
        out.writeInt(checkableConsents.size)
        checkableConsents.forEach { consent -> out.writeParcelable(consent, flags) }
    }

    class Builder(
        private val validatePhoneNumberForm: PhoneNumberFormValidator,
        private val validatePasswords: PasswordValidator,
        private val validateFirstName: FirstNameValidator,
        private val validateEmail: EmailValidator,
        private val validateLastName: LastNameValidator,
        private val validateConsents: RequiredConsentsValidator,
    ) {

        /**
         * Null until withConsents is called, and build returns null while it stays null, even if
         * every field is valid.
         */
        private var consents: List<CheckableConsent>? = null
        private var firstName = ""
        private var lastName = ""
        /**
         * withPhoneNumber overwrites this form's number, and the phone validator checks the form
         * directly.
         */
        private val phoneNumberBuilder = PhoneNumberForm()
        private var email = ""
        private var password = ""
        private var repeatedPassword = ""

        /**
         * Each setter uses apply only to scope the assignment, and then returns this so that calls
         * can be chained.
         */
        fun withConsents(checkableConsents: List<CheckableConsent>): Builder {
            apply {
                this.consents = checkableConsents
            }
            return this
        }

        fun withFirstName(firstName: String): Builder {

            apply {
                this.firstName = firstName
            }
            return this
        }

        fun withLastName(lastName: String): Builder {

            apply {
                this.lastName = lastName
            }
            return this
        }

        fun withPhoneNumber(phoneNumber: PhoneNumber): Builder {
            apply {
                phoneNumberBuilder.number = phoneNumber.number
            }
            return this
        }

        fun withEmail(email: String): Builder {
            apply {
                this.email = email
            }
            return this
        }

        fun withPassword(password: String): Builder {
            apply {
                this.password = password
            }
            return this
        }

        fun withRepeatedPassword(repeatedPassword: String): Builder {
            apply {
                this.repeatedPassword = repeatedPassword
            }
            return this
        }

        private fun isEmailValid() = validateEmail.validate(email) == Valid

        private fun isFirstNameValid() = validateFirstName.validate(firstName) == Valid

        private fun isLastNameValid() = validateLastName.validate(lastName) == Valid

        /**
         * Checks the password and the repeated password as a pair, and accepts only the
         * PasswordsCorrect outcome.
         */
        private fun isPasswordValid() =
            validatePasswords.validate(password, repeatedPassword) == PasswordError.PasswordsCorrect

        private fun isPhoneNumberValid() =
            validatePhoneNumberForm.validate(phoneNumberBuilder) == Valid

        /**
         * The && chain stops at the first invalid field, so the validators after it are skipped.
         */
        private fun areFieldsValid() = isFirstNameValid() && isLastNameValid() && isPhoneNumberValid() &&
                isEmailValid() && isPasswordValid()

        /**
         * The consent check runs first, and areFieldsValid runs only when it returns true. Missing
         * consents, an unchecked required consent or any invalid field therefore yields null.
         */
        fun build() =
            consents?.let { consentList ->
                validateConsents.areRequiredConsentsChecked(consentList)
                    .takeIf { it && areFieldsValid() }
                    ?.let {
                        // The stored phone number is a new PhoneNumber built from the form's
                        // current number.
                        UserSignUpForm(
                            firstName = firstName,
                            lastName = lastName,
                            phoneNumber = PhoneNumber(phoneNumberBuilder.number),
                            password = password,
                            repeatedPassword = repeatedPassword,
                            email = email,
                            checkableConsents = consentList,
                        )
                    }

            }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSignUpForm> {

            // Reads values in the same order writeToParcel wrote them, and !! throws if a string
            // or parcelable comes back null. The leading count sizes the consent list, and each
            // slot then reads one consent in turn.
            override fun createFromParcel(parcel: Parcel): UserSignUpForm {
                return UserSignUpForm(
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    phoneNumber = parcel.readParcelable(
                        UserSignUpForm::class.java.classLoader,
                    )!!,
                    email = parcel.readString()!!,
                    password = parcel.readString()!!,
                    repeatedPassword = parcel.readString()!!,
                    checkableConsents = parcel.readInt()
                        .let { arrayLength -> MutableList(arrayLength) { parcel.readParcelable<CheckableConsent>(UserSignUpForm::class.java.classLoader)!! } }
                )
            }

            // Returns an array with every entry null, for the caller to fill.
            override fun newArray(size: Int): Array<UserSignUpForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
