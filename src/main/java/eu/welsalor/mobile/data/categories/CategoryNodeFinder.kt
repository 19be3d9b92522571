package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.data.categories.model.CategoryNode
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.model.categories.CategoryId

/**
 * Finds a category by id and name.
 */
class CategoryNodeFinder {

    /**
     * Searches for the category with given [id] and [name] among the tree:
     *     a. The current [category],
     *     b. Any category found recursively in its subcategories.
     *
     * @return The found category, or null if it wasn't found.
     */
    private fun searchCategory(category: CategoryNode, id: CategoryId, name: String): CategoryNode? {
        // A node matches only if both id and name are equal; the same id with a different name is
        // not a match.
        return if (category.id == id && category.name == name) {
            category
        } else category.subcategories.asSequence()
            .mapNotNull { searchCategory(it, id, name) }
            .firstOrNull()
    }

    /**
     * Searches for the category with given [id] and [name] among the tree:
     *     a. Each category found recursively in [tab]'s subcategories.
     *
     * @return The found category, or null if it wasn't found.
     */
    private fun searchTab(tab: CategoryRoot, id: CategoryId, name: String): CategoryNode? {
        // The tab itself is never matched, only its subcategories and their descendants.
        return tab.subcategories.asSequence()
            .mapNotNull { searchCategory(it, id, name) }
            .firstOrNull()
    }

    /**
     * Searches for the category with given [id] and [name] among the tree:
     *     a. Each category found recursively in each element of [tabs]' subcategories.
     *
     * @return The found category, or null if it wasn't found.
     */
    private fun searchTabs(tabs: List<CategoryRoot>, id: CategoryId, name: String): CategoryNode? {
        // Sequences are lazy, so the depth-first search stops at the first match in tab order.
        // Among duplicates, the earliest one wins.
        return tabs.asSequence()
            .mapNotNull { searchTab(it, id, name) }
            .firstOrNull()
    }

    /**
     * Searches for the category with given [id] and [name] among the given [tabs].
     *
     * @return The found category, or null if it wasn't found.
     */
    fun findCategory(tabs: List<CategoryRoot>, id: CategoryId, name: String): CategoryNode? {
        return searchTabs(tabs, id, name)
    }
}
