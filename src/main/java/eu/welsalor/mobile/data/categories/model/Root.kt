package eu.welsalor.mobile.data.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.Section

/**
 * Top of the tree; unlike Node, it carries a section type.
 */
internal data class Root(
    val id: CategoryId,
    val name: String,
    val type: Section.SectionType,
    val subcategories: List<Node>,
)
