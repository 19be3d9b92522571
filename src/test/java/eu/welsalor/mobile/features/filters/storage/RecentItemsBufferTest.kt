/*
 * Checks that a buffer of recent brands keeps the newest first, drops repeats and trims to its
 * capacity.
 */
package eu.welsalor.mobile.features.filters.storage

import eu.welsalor.mobile.domain.model.ixlera.BrandId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RecentItemsBufferTest {

    @Test
    fun recentBrandsPutTheNewestFirstWithoutRepeatsUpToTheLimit() {
        val brands = RecentItemsBuffer<BrandId>(3)
        brands.mergeItems(listOf(BrandId(3), BrandId(1)))
        brands.mergeItems(listOf(BrandId(1), BrandId(5)))
        // The later batch goes first in its own order, and the earlier copy of 1 is dropped as a
        // repeat.
        assertEquals(listOf(BrandId(1), BrandId(5), BrandId(3)), brands.getItems())
        brands.addItem(BrandId(7))
        assertEquals(listOf(BrandId(7), BrandId(1), BrandId(5)), brands.getItems())
        assertFalse(brands.addItem(BrandId(7)))
    }
}
