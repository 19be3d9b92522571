/*
 * A subcategory entry, where hasSubcategories tells whether more levels lie below it.
 */
package eu.welsalor.mobile.domain.model.categories

data class Subcategory(
    val id: CategoryId,
    val name: String,
    val originalName: String?,
    val hasSubcategories: Boolean,
)
