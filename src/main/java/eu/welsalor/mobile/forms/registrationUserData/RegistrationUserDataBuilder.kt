/*
 * Collects registration fields through chained setters and passes the assembled
 * RegistrationUserData to the injected validator. All fields start empty. isValid and build
 * rebuild the data object from the current field values, so they can be called again as fields
 * change. build returns null instead of throwing when a field fails.
 */
package eu.welsalor.mobile.forms.registrationUserData

import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm

class RegistrationUserDataBuilder(
    private val validateUserProfileData: RegistrationUserDataValidator,
) {
    /**
     * Mutated in place by withPhoneNumber, while buildUserData wraps its current number in a new
     * PhoneNumber.
     */
    private var phoneNumber = PhoneNumberForm("")
    private var email: String = ""
    private var firstName: String = ""
    private var lastName: String = ""

    private fun buildUserData() = RegistrationUserData(
        phoneNumber = PhoneNumber(phoneNumber.number),
        email = email,
        firstName = firstName,
        lastName = lastName,
    )

    fun withEmail(email: String): RegistrationUserDataBuilder {
        this.email = email
        return this
    }

    fun withFirstName(firstName: String): RegistrationUserDataBuilder {
        this.firstName = firstName
        return this
    }

    fun isValid(): Boolean = validateUserProfileData.isValid(buildUserData())


    fun withLastName(lastName: String): RegistrationUserDataBuilder {
        this.lastName = lastName
        return this
    }

    fun withPhoneNumber(number: String): RegistrationUserDataBuilder {
        phoneNumber.number = number
        return this
    }

    fun build(): RegistrationUserData? {
        // Validation and the returned value each call buildUserData, so the result is a second
        // object built from the same field values.
        return if (isValid()) buildUserData() else null
    }
}
