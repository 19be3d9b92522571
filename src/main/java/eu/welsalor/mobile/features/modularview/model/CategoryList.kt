/*
 * Holds a styled list of subcategories with icons as a modular component, plus whether its title
 * is shown.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon

data class CategoryList internal constructor(
    val style: Style,
    val isTitleVisible: Boolean,
    val items: List<SubcategoryWithIcon>,
) : ModularComponent() {

    enum class Style {
        Small,
        Medium,
        Large,
    }
}
