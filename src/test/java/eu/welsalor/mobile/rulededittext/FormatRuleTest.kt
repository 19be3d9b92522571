/*
 * Checks the factories of FormatRule.Mask and LengthRange, which return null for a spec they
 * refuse. It also checks how LengthRange and EmptyMask format text and which lengths they accept.
 */
package eu.welsalor.mobile.rulededittext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FormatRuleTest {

    @Test
    fun maskPatternTakesOnlyZerosAndSeparators() {
        assertEquals("00-00", FormatRule.Mask.createOrNull("00-00")?.pattern)
        // A slash is not an allowed separator, so no mask is made.
        assertNull(FormatRule.Mask.createOrNull("00/00"))
        // maxLength counts the separator: four digits plus one space is 5.
        assertEquals(5, FormatRule.Mask.createOrNull("00 00")!!.maxLength)
    }

    @Test
    fun lengthRangeNeedsMinOfOneBelowMax() {
        assertNull(FormatRule.LengthRange.createOrNull(0, 5))
        assertNull(FormatRule.LengthRange.createOrNull(3, 3))
        val rule = FormatRule.LengthRange.createOrNull(1, 4)!!
        // The letter is dropped and the digits are cut to the max of 4: "1a2345" gives "1234".
        assertEquals("1234", rule.format("1a2345"))
        assertTrue(rule.accepts("123"))
        // Only lengths from the min up to below the max pass: 3 passes, 4 and 0 do not.
        assertFalse(rule.accepts("1234"))
        assertFalse(rule.accepts(""))
    }

    @Test
    fun emptyMaskKeepsDigitsUpToMaxLengthAndAcceptsBelowIt() {
        val rule = FormatRule.EmptyMask(3)
        assertEquals("123", rule.format("1-2 34"))
        // EmptyMask(3) accepts empty text but not three digits.
        assertTrue(rule.accepts(""))
        assertFalse(rule.accepts("123"))
    }
}
