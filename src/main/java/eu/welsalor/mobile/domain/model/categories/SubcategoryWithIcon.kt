/*
 * A subcategory that carries an image URL instead of a flag for nested subcategories.
 */
package eu.welsalor.mobile.domain.model.categories

import eu.welsalor.mobile.domain.model.common.Url

data class SubcategoryWithIcon(
    val id: CategoryId,
    val name: String,
    val originalName: String?,
    val imageUrl: Url,
)
