/*
 * Checks how buildTextParts splits a string into styled parts and the plain pieces between and
 * around them.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import eu.welsalor.mobile.ui.design.compose.utils.TextPart.RegularTextPart
import eu.welsalor.mobile.ui.design.compose.utils.TextPart.StyledTextPart
import org.junit.Assert.assertEquals
import org.junit.Test

class TextPartsTest {

    @Test
    fun styledPartsAreCutOutInTextOrderAndMissingOnesSkipped() {
        val terms = StyledTextPart("terms")
        val policy = StyledTextPart("policy")
        // Styled parts come out in text order, not list order, and "absent", which the text lacks,
        // yields nothing.
        val parts = buildTextParts("Read policy and terms now", listOf(terms, StyledTextPart("absent"), policy))
        assertEquals(
            listOf(RegularTextPart("Read "), policy, RegularTextPart(" and "), terms, RegularTextPart(" now")),
            parts,
        )
    }

    @Test
    fun aPartListedTwiceMarksTwoOccurrences() {
        val link = StyledTextPart("x")
        // Each listing of the same part takes the next occurrence, and the empty plain pieces at
        // both ends stay in the result.
        assertEquals(
            listOf(RegularTextPart(""), link, RegularTextPart("-"), link, RegularTextPart("")),
            buildTextParts("x-x", listOf(link, link)),
        )
    }
}
