/*
 * Normalises a raw phone string into a digits-only PhoneNumber by stripping the market's
 * configured prefix or else a leading plus. Blank input yields null, and anything still
 * non-numeric throws ApiParseException.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.string.isNumeric

class PhoneNumberMapper(
    private val marketConfigStore: MarketConfigStore,
) {
    fun toPhoneNumber(phoneNumber: String?): PhoneNumber? {
        if (phoneNumber.isNullOrBlank()) return null
        var cleanedPhoneNumber = phoneNumber
        val prefix = marketConfigStore.requireConfig().phonePrefix
        // The market prefix is checked before the bare plus, so a prefix that itself starts with
        // "+" is removed whole rather than leaving its digits behind.
        if (cleanedPhoneNumber.startsWith(prefix)) {
            cleanedPhoneNumber = cleanedPhoneNumber.replace(prefix, "")
        } else if (cleanedPhoneNumber.startsWith("+")) {
            cleanedPhoneNumber = cleanedPhoneNumber.replace("+", "")
        }
        return if (cleanedPhoneNumber.isNumeric()) {
            PhoneNumber(cleanedPhoneNumber)
        } else {
            throw ApiParseException("phone_number contained non-digit characters")
        }
    }
}
