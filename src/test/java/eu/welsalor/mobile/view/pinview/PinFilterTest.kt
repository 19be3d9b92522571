/*
 * Checks the PIN filters and how a PinInputType read by ordinal picks the keyboard type and
 * filter.
 */
package eu.welsalor.mobile.view.pinview

import android.text.InputType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PinFilterTest {

    @Test
    fun numericKeepsDigitsAndAlphanumericKeepsAsciiLettersToo() {
        assertEquals("123", NumericPinFilter().filterText("12-ab3"))
        // The dash and the accented é are dropped; digits and ASCII letters stay.
        assertEquals("12ab3", AlphanumericPinFilter().filterText("12-ab3é"))
    }

    @Test
    fun inputTypeIsReadByOrdinalAndPicksTheFilter() {
        assertEquals(PinInputType.Alphanumeric, PinInputType.fromOrdinal(1))
        val config = PinFilterConfig(PinInputType.fromOrdinal(0))
        assertEquals(InputType.TYPE_CLASS_NUMBER, config.typeCode)
        assertTrue(config.filter is NumericPinFilter)
    }
}
