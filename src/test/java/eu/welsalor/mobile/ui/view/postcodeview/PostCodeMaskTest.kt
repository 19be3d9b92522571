/*
 * Checks PostCodeMask.toMaskAndHint: an empty pattern gives ten zeros for both, and separators
 * stay in the mask but not the hint, so "00-0 00" hints "00000".
 */
package eu.welsalor.mobile.ui.view.postcodeview

import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import org.junit.Assert.assertEquals
import org.junit.Test

class PostCodeMaskTest {

    @Test
    fun emptyPatternFallsBackToTenZerosAndSeparatorsLeaveTheHint() {
        assertEquals(
            MaskAndHint("0".repeat(10), "0".repeat(10)),
            PostCodeMask.parseOrNull("")!!.toMaskAndHint(),
        )
        assertEquals(
            MaskAndHint("00-0 00", "00000"),
            PostCodeMask.parseOrNull("00-0 00")!!.toMaskAndHint(),
        )
    }
}
