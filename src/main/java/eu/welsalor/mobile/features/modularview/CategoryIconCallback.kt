/*
 * Reports a tap on a subcategory icon, passing that subcategory together with its icon.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon

fun interface CategoryIconCallback {
    fun onCategoryIconClick(categoryIcon: SubcategoryWithIcon)
}
