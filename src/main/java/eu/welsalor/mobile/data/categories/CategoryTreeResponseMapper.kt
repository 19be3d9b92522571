/*
 * Builds the fixed filter for requesting the category tree and turns the returned responses into
 * root entries through the root mapper.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoriesListResponse
import eu.welsalor.mobile.api.enp.model.categories.CategoryTreeQuery
import eu.welsalor.mobile.data.categories.model.CategoryRoot

class CategoryTreeResponseMapper(
    private val categoryTabMapper: CategoryRootMapper,
) {

    fun createCategoryTreeFilter(): CategoryTreeQuery.Filter {
        return CategoryTreeQuery.Filter(
            level = -1,
            zones = listOf("menu_redesign"),
            places = listOf("shop"),
        )
    }

    fun mapToTabs(response: List<CategoriesListResponse>): List<CategoryRoot> {
        // Tabs are taken from the first response, which must contain at least one root
        require(response.isNotEmpty())
        // Any responses after the first are ignored, and a null category list is treated as empty,
        // so the next require throws IllegalArgumentException.
        val categories = response.first().categories.orEmpty()
        require(categories.isNotEmpty())

        return categoryTabMapper.mapRootEntities(categories)
    }
}
