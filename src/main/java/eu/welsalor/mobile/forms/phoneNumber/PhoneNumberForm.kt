/*
 * Mutable holder for the entered phone number, starting empty.
 */
package eu.welsalor.mobile.forms.phoneNumber

class PhoneNumberForm(
    var number: String = "",
)
