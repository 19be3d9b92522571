/*
 * Converts domain subcategories into list items, one per input and in the same order, copying id,
 * name and original name unchanged.
 */
package eu.welsalor.mobile.features.categories.model

import eu.welsalor.mobile.domain.model.categories.Subcategory

class CategoryMapper {
    /**
     * An empty input gives an empty list. hasSubcategories alone picks the variant, and this
     * method never produces AllProducts.
     */
    fun toCategoryItems(subcategories: List<Subcategory>): List<CategoryItem> =
        subcategories.map { subcategory ->
            if (subcategory.hasSubcategories) {
                CategoryItem.SubcategoryItem.GroupCategory(
                    id = subcategory.id,
                    name = subcategory.name,
                    originalName = subcategory.originalName,
                )
            } else {
                CategoryItem.SubcategoryItem.SingleCategory(
                    id = subcategory.id,
                    name = subcategory.name,
                    originalName = subcategory.originalName,
                )
            }
        }
}
