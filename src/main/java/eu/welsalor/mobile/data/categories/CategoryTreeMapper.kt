package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.data.categories.model.CategoryNode
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.model.categories.Group
import eu.welsalor.mobile.domain.model.categories.Section

class CategoryTreeMapper(
  private val subcategoryMapper: SubcategoryMapper,
) {
  /**
   * Each root becomes a Section carrying its type, and the order of roots and subcategories is
   * kept.
   */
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
    // This lambda's node is the child, shadowing the parameter. Children go through
    // subcategoryMapper, not through mapNode.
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
}
