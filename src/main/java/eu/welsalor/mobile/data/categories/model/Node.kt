package eu.welsalor.mobile.data.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId

/**
 * Recursive tree node; a leaf has an empty subcategories list.
 */
internal data class Node(
    val id: CategoryId,
    val name: String,
    val originalName: String?,
    val subcategories: List<Node>,
)
