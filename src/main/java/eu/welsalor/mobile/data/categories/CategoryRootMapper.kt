/*
 * Maps top-level category entities into section roots and keeps only visible roots that have
 * products, an id, a name, children and a non-null original name.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoryEntity
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.model.categories.CategoryId

class CategoryRootMapper(
  private val categoryNodeMapper: CategoryNodeMapper,
  private val sectionTypeMapper: SectionTypeMapper,
) {
  fun mapRootEntities(
    rootEntities: List<CategoryEntity>,
  ): List<CategoryRoot> =
    rootEntities.mapNotNull {
      toRootNode(it)
    }

  private fun toRootNode(entity: CategoryEntity): CategoryRoot? {
    val productCount = entity.productCount ?: return null
    if (productCount <= 0) return null

    // Roots use their own id and ignore any redirect, unlike the node mapping.
    val id = entity.id ?.let { CategoryId(value = it) }?: return null
    val name = entity.name ?: return null
    // Emptiness is checked before the children are filtered, so a root can still end up with no
    // subcategories.
    val subcategoryEntities = entity.children?.takeIf { it.isNotEmpty() } ?: return null

    if (entity.isHidden()) return null

    val type = sectionTypeMapper.toSectionType(entity.originalName) ?: return null
    return CategoryRoot(
      id = id,
      name = name,
      type = type,
      subcategories = categoryNodeMapper.mapEntities(subcategoryEntities),
    )
  }
}
