/*
 * Checks that TextSanitizer keeps digits, hyphens and spaces in their order, pulls out every other
 * character in order, and that isValid refuses any other character, such as a slash.
 */
package eu.welsalor.mobile.rulededittext.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextSanitizerTest {

    @Test
    fun onlyDigitsHyphenAndSpaceAreKept() {
        assertEquals("12-3 4", TextSanitizer.filterInput("1a2-3_ 4+"))
        // The removed characters, in the order they appear in the input.
        assertEquals("a_+", TextSanitizer.extractInvalidChars("1a2-3_ 4+"))
        assertTrue(TextSanitizer.isValid("12-3 4"))
        assertFalse(TextSanitizer.isValid("12/34"))
    }
}
