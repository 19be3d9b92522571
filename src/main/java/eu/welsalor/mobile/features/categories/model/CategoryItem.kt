/*
 * Models the rows of a category list as a closed hierarchy: one all-products entry plus
 * subcategory entries, split by whether they lead to further subcategories.
 */
package eu.welsalor.mobile.features.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId

sealed interface CategoryItem {
    val id: CategoryId
    val name: String
    /**
     * Nullable, so an item may carry only its displayed name.
     */
    val originalName: String?

    data class AllProducts(
        override val id: CategoryId,
        override val name: String,
        override val originalName: String?,
    ) : CategoryItem

    /**
     * Both variants have the same fields, so only the type tells a group that has children of its
     * own from a leaf.
     */
    sealed interface SubcategoryItem : CategoryItem {
        data class GroupCategory(
            override val id: CategoryId,
            override val name: String,
            override val originalName: String?,
        ) : SubcategoryItem

        data class SingleCategory(
            override val id: CategoryId,
            override val name: String,
            override val originalName: String?,
        ) : SubcategoryItem
    }
}
