package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList2

/**
 * All three callbacks default to no-ops, so an empty object implementation compiles.
 */
interface RowListener {
    fun itemUpdated(item: PersonalizedHorizontalImageList2) {}
    fun childInserted(item: PersonalizedHorizontalImageList2, child: ImageItem, index: Int) {}
    fun childRemoved(item: PersonalizedHorizontalImageList2, child: ImageItem, index: Int) {}
}
