package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoriesListResponse
import eu.welsalor.mobile.api.enp.model.categories.CategoryTreeQuery
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon

internal class CategoryTreeMapper(
    private val subcategoryWithIconMapper: CategoryEntityMapper,
) {

    fun createCategoryId(id: Long) = CategoryTreeQuery.CategoryId(id)

    fun mapSubcategories(
        response: List<CategoriesListResponse>,
        id: Long,
    ): List<SubcategoryWithIcon> {
        // singleOrNull gives null for a missing or duplicated id, so the list ends up empty and
        // require throws IllegalArgumentException.
        return response
            .singleOrNull { it.id == id }
            ?.categories
            .orEmpty()
            .mapNotNull(subcategoryWithIconMapper::toCategory)
            .also { require(it.isNotEmpty()) }
    }
}
