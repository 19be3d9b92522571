/*
 * A category group with an id, a display name, an optional original name and its subcategories.
 */
package eu.welsalor.mobile.domain.model.categories

data class Group(
    val id: CategoryId,
    val name: String,
    val originalName: String?,
    val subcategories: List<Subcategory>,
)
