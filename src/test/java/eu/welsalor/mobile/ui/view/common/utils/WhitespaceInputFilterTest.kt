/*
 * Checks WhitespaceInputFilter: empty stays empty, whitespace-only input becomes one space, other
 * input is trimmed with inner runs made one space.
 */
package eu.welsalor.mobile.ui.view.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class WhitespaceInputFilterTest {

    private fun filter(source: String) =
        WhitespaceInputFilter.filter(source, 0, source.length, null, 0, 0).toString()

    @Test
    fun keepsEmptyCollapsesWhitespaceOnlyAndNormalizesTheRest() {
        assertEquals("", filter(""))
        assertEquals(" ", filter(" \t\n "))
        assertEquals("a b", filter(" a\t\n  b "))
    }
}
