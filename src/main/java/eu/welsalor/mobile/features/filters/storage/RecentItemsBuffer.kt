/*
 * Holds a bounded, duplicate-free list of recent items, newest first. Every change builds a new
 * list, and the Boolean result reports whether the content actually differed.
 */
package eu.welsalor.mobile.features.filters.storage

class RecentItemsBuffer<T>(private val maxSize: Int) {

    private var items: List<T> = emptyList()

    private fun addUpToLimit(set: LinkedHashSet<T>, items: List<T>) {
        if (set.size >= maxSize) return
        items.forEach {
            set.add(it)
            if (set.size >= maxSize) return
        }
    }

    fun addItem(item: T): Boolean {
        return mergeItems(listOf(item))
    }

    // New items come first, the previously stored ones fill the remaining slots.
    fun mergeItems(items: List<T>): Boolean {
        // Example with maxSize 3 and items [A, B, C]: merging [C, D] adds C and D, then A fills
        // the last slot, giving [C, D, A].
        val newItems = LinkedHashSet<T>(maxSize).also {
            addUpToLimit(it, items)
            addUpToLimit(it, this.items)
        }.toList()
        if (newItems != this.items) {
            this.items = newItems
            return true
        }
        return false
    }

    fun getItems() = items

    fun removeItem(item: T): Boolean {
        val newSizes = items.filter { it != item }
        if (newSizes != items) {
            items = newSizes
            return true
        }
        return false
    }
}
