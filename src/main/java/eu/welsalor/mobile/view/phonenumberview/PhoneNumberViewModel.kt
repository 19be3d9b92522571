/*
 * Holds the format rule and starting number read once from a PhoneNumberConfig; both stay fixed
 * for the object's lifetime.
 */
package eu.welsalor.mobile.view.phonenumberview

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig

class PhoneNumberViewModel(
    phoneNumberConfig: PhoneNumberConfig
) {
    val formatRule: PhoneFormatRule = phoneNumberConfig.formatRule
    val phoneNumber: String = phoneNumberConfig.number
}
