package eu.welsalor.mobile.data.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.Section

/**
 * Top of the tree; unlike CategoryNode, it carries a section type.
 */
data class CategoryRoot(
    val id: CategoryId,
    val name: String,
    val type: Section.SectionType,
    val subcategories: List<CategoryNode>,
)
