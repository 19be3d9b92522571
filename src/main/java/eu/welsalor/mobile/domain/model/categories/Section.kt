/*
 * A top-level category section with an id, a name, one of four section types and its
 * subcategories.
 */
package eu.welsalor.mobile.domain.model.categories

data class Section(
    val id: CategoryId,
    val name: String,
    val type: SectionType,
    val subcategories: List<Subcategory>,
) {
    enum class SectionType {
        Woman,
        Man,
        Child,
        Other,
    }
}
