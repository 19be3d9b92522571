/*
 * Converts cached category roots and nodes into domain sections and groups, and builds the query
 * and mapping for one category's subcategory list. Child summaries come from CategoryNodeMapper.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoriesListResponse
import eu.welsalor.mobile.api.enp.model.categories.CategoryTreeQuery
import eu.welsalor.mobile.data.categories.model.CategoryNode
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.model.categories.Group
import eu.welsalor.mobile.domain.model.categories.Section
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon

class CategoryTreeMapper(
  private val subcategoryMapper: CategoryNodeMapper,
  private val subcategoryWithIconMapper: CategoryEntityMapper,
) {
  fun mapRoots(roots: List<CategoryRoot>): List<Section> {
    return roots.map { rootNode ->
      Section(
        rootNode.id,
        rootNode.name,
        rootNode.type,
        rootNode.subcategories.map { subcategoryMapper.map(it) },
      )
    }
  }

  fun mapNode(node: CategoryNode): Group {
    val title = node.name
    val id = node.id
    val originalName = node.originalName
    // Each child is flattened to a summary, so grandchildren remain only as its hasSubcategories
    // flag.
    val subcategories = node.subcategories.map { node ->
      subcategoryMapper.map(node)
    }

    return Group(
      id,
      title,
      originalName,
      subcategories,
    )
  }

  fun createCategoryId(id: Long) = CategoryTreeQuery.CategoryId(id)

  fun mapSubcategories(
    response: List<CategoriesListResponse>,
    id: Long,
  ): List<SubcategoryWithIcon> {
    // singleOrNull yields null when zero or several entries carry the id, which becomes an empty
    // list; require then throws IllegalArgumentException, as it also does when toCategory drops
    // every entry.
    return response
      .singleOrNull { it.id == id }
      ?.categories
      .orEmpty()
      .mapNotNull(subcategoryWithIconMapper::toCategory)
      .also { require(it.isNotEmpty()) }
  }
}
