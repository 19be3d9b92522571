package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.data.categories.model.Node
import eu.welsalor.mobile.domain.model.categories.Subcategory

internal class CategoryNodeMapper {

    /**
     * Only whether children exist is kept; the child nodes are dropped.
     */
    fun map(node: Node) =
        Subcategory(
            id = node.id,
            name = node.name,
            originalName = node.originalName,
            hasSubcategories = node.subcategories.isNotEmpty(),
        )
}
