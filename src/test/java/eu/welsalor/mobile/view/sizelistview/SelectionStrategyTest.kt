/*
 * Checks how the Single and Multiple strategies apply taps to a size list, and that size items
 * change selection through copies.
 */
package eu.welsalor.mobile.view.sizelistview

import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionStrategyTest {

    /**
     * M and L both start flagged, so Single has to keep just one.
     */
    private val sizes = listOf(SpecificSize("S"), SpecificSize("M", isSelected = true), SpecificSize("L", isSelected = true))

    @Test
    fun singleKeepsOneSelectedItemStartingAtTheFirstFlagged() {
        val selection = SelectionStrategy.Single.createSelection(sizes)
        assertEquals(listOf(false, true, false), selection.items.map { it.isSelected })
        // The first tap moves the selection from M to S; a second tap on S leaves it selected.
        selection.toggleAt(0)
        selection.toggleAt(0)
        assertEquals(listOf(true, false, false), selection.items.map { it.isSelected })
    }

    @Test
    fun multipleFlipsOnlyTheTappedItem() {
        val selection = SelectionStrategy.Multiple.createSelection(sizes)
        selection.toggleAt(1)
        selection.toggleAt(0)
        assertEquals(listOf(true, false, true), selection.items.map { it.isSelected })
        // Index 5 is past the three sizes and changes nothing.
        selection.toggleAt(5)
        assertEquals(listOf(true, false, true), selection.items.map { it.isSelected })
    }

    @Test
    fun setSelectedAndToggleReturnCopies() {
        val size = SpecificSize("M")
        assertEquals(SpecificSize("M", isSelected = true), size.toggle())
        assertEquals(EsizeMeSize(isSelected = false), EsizeMeSize(isSelected = true).setSelected(false))
        assertEquals(false, size.isSelected)
    }
}
