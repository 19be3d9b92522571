/*
 * Turns category entities into a filtered node tree and flattens a node into a subcategory
 * summary. mapEntities and toNode call each other, so the filters apply at every depth.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoryEntity
import eu.welsalor.mobile.data.categories.model.CategoryNode
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.Subcategory

class CategoryNodeMapper {
  fun mapEntities(
    children: List<CategoryEntity>,
  ): List<CategoryNode> =
    children.mapNotNull {
      toNode(it)
    }

  /**
   * Returning null drops the entity together with its whole subtree, since its children are never
   * visited.
   */
  private fun toNode(entity: CategoryEntity): CategoryNode? {
    val count = entity.productCount ?: return null
    if (count <= 0) return null

    if (entity.isHidden()) return null

    val id = entity.getCategoryId()?.let { CategoryId(value = it) } ?: return null
    val title = entity.name ?: return null
    val subcategoryEntities = entity.children.orEmpty()
    val children = mapEntities(subcategoryEntities)
    val originalName = entity.originalName

    return CategoryNode(
      id = id,
      name = title,
      originalName = originalName,
      subcategories = children,
    )
  }

  /**
   * hasSubcategories counts only the children left after filtering, so a node whose children all
   * have zero products reports false.
   */
  fun map(node: CategoryNode) =
    Subcategory(
      id = node.id,
      name = node.name,
      originalName = node.originalName,
      hasSubcategories = node.subcategories.isNotEmpty(),
    )
}
