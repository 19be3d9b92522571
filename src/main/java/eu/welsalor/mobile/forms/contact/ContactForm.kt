/*
 * Holds editable contact input, a phone number sub-form and an email, and turns it into a domain
 * Contact, checking it first with the injected validator when a validated result is wanted.
 */
package eu.welsalor.mobile.forms.contact

import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm

class ContactForm(private val validateContactForm: ContactFormValidator) {
    var phoneNumberForm: PhoneNumberForm = PhoneNumberForm()
    var email: String = ""

    fun isValid(isEmptyPhoneNumberAllowed: Boolean): Boolean =
        validateContactForm.isValid(this, isEmptyPhoneNumberAllowed)

    fun toContact(): Contact =
        Contact(
            PhoneNumber(phoneNumberForm.number),
            email
        )

    /**
     * Returns null when either the phone number or the email fails validation.
     */
    fun toValidContact(isEmptyPhoneNumberAllowed: Boolean): Contact? =
        if (isValid(isEmptyPhoneNumberAllowed)) {
            toContact()
        } else {
            null
        }
}
