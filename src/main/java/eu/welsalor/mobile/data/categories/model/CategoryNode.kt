/*
 * Holds one category below a CategoryRoot with its child nodes, so the nodes form a tree of any
 * depth.
 */
package eu.welsalor.mobile.data.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId

data class CategoryNode(
    val id: CategoryId,
    val name: String,
    val originalName: String?,
    val subcategories: List<CategoryNode>,
)
