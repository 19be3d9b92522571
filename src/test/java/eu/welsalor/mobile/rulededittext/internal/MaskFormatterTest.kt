/*
 * Checks MaskFormatter against the "000-000" mask. format places input digits into the mask's
 * digit slots and puts the separator between them. matchesMask accepts only a complete text with
 * every separator in its place.
 */
package eu.welsalor.mobile.rulededittext.internal

import eu.welsalor.mobile.rulededittext.FormatRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MaskFormatterTest {

    private val mask = FormatRule.Mask.createOrNull("000-000")!!

    @Test
    fun formatFillsTheMaskSlotsAndCutsAfterTheLastDigit() {
        assertEquals("123-4", MaskFormatter.format(mask, "1234"))
        // Input spaces and hyphens are dropped and the digits refilled: the first six of
        // "12345678" fill the mask, and 7 and 8 are cut.
        assertEquals("123-456", MaskFormatter.format(mask, "12 34-5678"))
        assertEquals("", MaskFormatter.format(mask, ""))
    }

    @Test(expected = IllegalArgumentException::class)
    fun formatRejectsCharactersOtherThanDigitsAndSeparators() {
        // "a" is neither a digit nor a separator, so format throws IllegalArgumentException.
        MaskFormatter.format(mask, "12a")
    }

    @Test
    fun matchesMaskNeedsTheWholeMaskWithSeparatorsInPlace() {
        assertTrue(MaskFormatter.matchesMask(mask, "123-456"))
        assertFalse(MaskFormatter.matchesMask(mask, "123-45"))
        // A space where the mask has a hyphen fails even at full length.
        assertFalse(MaskFormatter.matchesMask(mask, "123 456"))
    }
}
