/*
 * Builds a CategoryList model from a CategoryListEntity. Style, title visibility and source must
 * be present. The source is then resolved through the injected GetCategories use case, which is
 * suspending, so toCategoryList must run in a coroutine. A failed lookup and an empty result both
 * raise MappingException, so the model never holds an empty item list. The row background colour
 * is applied to the finished list.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.domain.usecase.categories.GetCategories
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.CategoryListEntity
import eu.welsalor.mobile.features.modularview.data.entities.CategoryListEntity.SourceEntity
import eu.welsalor.mobile.features.modularview.model.CategoryList
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.withColor
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.throwOnFailure

internal class CategoriesMapperImpl(
    private val getSubcategoriesWithIcons: GetCategories,
) : CategoryListMapper {

    override suspend fun CategoryListEntity.toCategoryList(): CategoryList {
        // These checks run in order, so an entity missing several fields reports only the first
        // one missing.
        val style = this.style ?: throw MappingException("Category list style is required.")
        val titleVisible = this.isTitleVisible ?: throw MappingException("Category list isTitleVisible is required.")
        val source = this.source ?: throw MappingException("Category list source is required.")
        return CategoryList(
            style = when (style.lowercase()) {
                "small" -> CategoryList.Style.Small
                "medium" -> CategoryList.Style.Medium
                "large" -> CategoryList.Style.Large
                else -> throw MappingException("Category list style must be one of [small,medium,large] but was: $style")
            },
            isTitleVisible = titleVisible,
            items = source.getCategoriesList(),
        ).withColor(Color.parseHex(this.rowBackgroundColor))
    }

    private suspend fun SourceEntity.getCategoriesList(): List<SubcategoryWithIcon> {
        // A when over the sealed SourceEntity must cover every subtype. A new source kind
        // therefore needs a branch here before it compiles.
        val result = when (this) {
            is SourceEntity.CategoryId -> {
                val id = categoryId ?: throw MappingException("Category list source id is required.")
                getSubcategoriesWithIcons(id)
            }
        }
        // A failed result becomes a MappingException that names the source, so callers see one
        // exception type for every mapping problem.
        if (!result.isSuccess) throw MappingException("Failure when loading category list from source: $this")
        result.throwOnFailure()
        val categories = result.getOrThrow()
        // An empty list from a successful lookup is still treated as an error.
        if (categories.isEmpty()) throw MappingException("Empty category list from source: $this")
        return categories
    }

}
