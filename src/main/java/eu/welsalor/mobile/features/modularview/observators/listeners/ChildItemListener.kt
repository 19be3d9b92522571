/*
 * Callbacks for a CategoryList and its SubcategoryWithIcon children; only itemUpdated must be
 * implemented, while the insertion and removal hooks do nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.features.modularview.model.CategoryList

interface ChildItemListener {
    fun itemUpdated(item: CategoryList)
    fun childInserted(item: CategoryList, child: SubcategoryWithIcon, index: Int) {}
    fun childRemoved(item: CategoryList, child: SubcategoryWithIcon, index: Int) {}
}
