/*
 * Checks the phone number and post code formatters against market masks.
 */
package eu.welsalor.mobile.utils.formatter

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.formatter.phonenumber.PhoneNumberFormatter
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {

    @Test
    fun phoneNumberGetsOnePlusAndTheMaskSpaces() {
        val mask = PhoneFormatRule.Mask.createOrNull("000 000 000")!!
        // "++48" comes out as "+48", one plus only, and the nine digits fill the three groups of
        // "000 000 000".
        assertEquals("+48 123 456 789", PhoneNumberFormatter.format(mask, "++48", PhoneNumber("123456789")))
        // Digits beyond the mask are dropped; other rules leave the number as it is.
        assertEquals("+48 123 456 789", PhoneNumberFormatter.format(mask, "48", PhoneNumber("1234567890")))
        // With EmptyMask the digits follow the prefix and a space unchanged.
        assertEquals("+48 12345", PhoneNumberFormatter.format(PhoneFormatRule.EmptyMask, "48", PhoneNumber("12345")))
    }

    @Test
    fun postCodeFillsTheMaskZerosWithDigits() {
        val mask = PostCodeMask.parseOrNull("00-000")!!
        assertEquals(PostCode("12-345"), PostCodeFormatter.format(mask, PostCode("12345")))
        // Non-digits are dropped before filling: "1a23" keeps 1, 2 and 3, so "00-000" gives
        // "12-3".
        assertEquals(PostCode("12-3"), PostCodeFormatter.format(mask, PostCode("1a23")))
        assertEquals(PostCode(""), PostCodeFormatter.format(mask, PostCode("ab")))
        // An empty pattern leaves the code as typed, letters included, while "ab" under a real
        // mask leaves nothing.
        assertEquals(PostCode("abc"), PostCodeFormatter.format(PostCodeMask.parseOrNull("")!!, PostCode("abc")))
    }
}
