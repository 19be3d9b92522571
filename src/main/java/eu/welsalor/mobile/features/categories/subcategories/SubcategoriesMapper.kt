/*
 * Turns a possibly missing category Group into the subcategories screen state. A null group gives
 * Failure; otherwise Success holds the group's name as title and a list whose first entry is an
 * all-products item for the group itself.
 */
package eu.welsalor.mobile.features.categories.subcategories

import eu.welsalor.mobile.domain.model.categories.Group
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.features.categories.model.CategoryMapper

class SubcategoriesMapper(
    private val categoryItemMapper: CategoryMapper
) {

    fun map(model: Group?): SubcategoriesUiState = if (model == null) {
        SubcategoriesUiState.Failure
    } else {
        mapGroup(model)
    }

    private fun mapGroup(model: Group): SubcategoriesUiState.Success {
        val allProductsItem = CategoryItem.AllProducts(
            id = model.id,
            name = model.name,
            originalName = model.originalName
        )
        // The all-products entry always comes first, so a group with two subcategories gives a
        // three-item list.
        val subcategories = listOf(allProductsItem) + categoryItemMapper.toCategoryItems(model.subcategories)
        return SubcategoriesUiState.Success(
            title = model.name,
            subcategories = subcategories
        )
    }
}
