/*
 * Turns Selectable items into a SelectionState: Single keeps exactly one item selected, Multiple
 * flips items independently, and an empty list gets the no-op empty state.
 */
package eu.welsalor.mobile.view.sizelistview

internal enum class SelectionStrategy {
    Single {
        override fun createSelection(items: List<Selectable>): SelectionState {
            return when {
                items.isEmpty() -> SelectionState.createEmpty()
                else -> SingleSelectionState(items)
            }
        }
    },
    Multiple {
        override fun createSelection(items: List<Selectable>): SelectionState {
            return when {
                items.isEmpty() -> SelectionState.createEmpty()
                else -> MultipleSelectionState(items)
            }
        }
    },
    ;

    abstract fun createSelection(items: List<Selectable>): SelectionState

    private class SingleSelectionState(private val source: List<Selectable>) : SelectionState {
        /**
         * First selected item, or 0 if none; flags [false, true, true] give 1.
         */
        private var selectedIndex: Int = source.indexOfFirst { it.isSelected }.coerceAtLeast(0)

        override fun toggleAt(position: Int) {
            // Out-of-range positions are ignored, and reselecting never clears a selection.
            if (position in source.indices) selectedIndex = position
        }

        override val items: List<Selectable>
            get() {
                // Recomputed from source on each read, so only selectedIndex comes back selected.
                return source.mapIndexed { index, item ->
                    item.setSelected(isSelected = index == selectedIndex)
                }
            }
    }

    private class MultipleSelectionState(override var items: List<Selectable>) : SelectionState {
        override fun toggleAt(position: Int) {
            // Flips only the item at position; an out-of-range position changes no flag.
            items = items.mapIndexed { index, item ->
                when (index) {
                    position -> item.toggle()
                    else -> item
                }
            }
        }
    }
}
