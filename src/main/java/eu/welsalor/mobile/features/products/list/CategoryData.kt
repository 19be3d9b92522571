/*
 * Groups a category's id, display name and optional creative name.
 */
package eu.welsalor.mobile.features.products.list

import eu.welsalor.mobile.domain.model.categories.CategoryId

internal data class CategoryData(
    val id: CategoryId,
    val name: String,
    val creativeName: String?,
)
