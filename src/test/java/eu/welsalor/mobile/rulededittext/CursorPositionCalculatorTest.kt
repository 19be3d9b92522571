/*
 * Gives CursorPositionCalculator an accessor fixed to a text, a selection and a rule. It then
 * checks where the cursor goes for a formatted edit under the "000-000" mask and under a length
 * range.
 */
package eu.welsalor.mobile.rulededittext

import eu.welsalor.mobile.rulededittext.internal.ChangeType
import eu.welsalor.mobile.rulededittext.internal.TextEdit
import org.junit.Assert.assertEquals
import org.junit.Test

class CursorPositionCalculatorTest {

    private fun calculator(text: String, selection: Int, rule: FormatRule) =
        CursorPositionCalculator(object : RuledEditTextAccessor {
            override val currentSelection = selection
            override val currentText: CharSequence = text
            override val formatRule = rule
        })

    private val mask = FormatRule.Mask.createOrNull("000-000")!!

    @Test
    fun cursorAtTheEndFollowsTheEndAndAtTheStartStays() {
        // The cursor at the end of "1234" (4) follows the end of "123-4", which is 5 long.
        assertEquals(5, calculator("1234", 4, mask).calculateCursorPosition(TextEdit("123-4", ChangeType.Addition)))
        // A cursor at 0 stays at 0.
        assertEquals(0, calculator("1234", 0, mask).calculateCursorPosition(TextEdit("123-4", ChangeType.Addition)))
    }

    @Test
    fun maskMovesTheCursorPastASeparatorBeforeIt() {
        // Same digits in another text: an addition steps over the separator now before the cursor.
        assertEquals(5, calculator("12345", 4, mask).calculateCursorPosition(TextEdit("123-45", ChangeType.Addition)))
        // Digits removed: a digit right after a separator moves the cursor past it.
        assertEquals(5, calculator("123-456", 4, mask).calculateCursorPosition(TextEdit("123-56", ChangeType.Deletion)))
    }

    @Test
    fun otherRulesKeepTheSelection() {
        val range = FormatRule.LengthRange.createOrNull(1, 10)!!
        // Under LengthRange the selection 2 comes back unchanged, even for a deletion.
        assertEquals(2, calculator("1234", 2, range).calculateCursorPosition(TextEdit("124", ChangeType.Deletion)))
    }
}
