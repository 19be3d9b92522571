/*
 * Supplies a phone number and the format rule that PhoneNumberValidator applies.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

interface PhoneNumberConfig {
    val number: String

    val formatRule: PhoneFormatRule
}
