/*
 * Callbacks for a ConditionalImageList and its ImageItem children; itemUpdated and childInserted
 * are abstract and must be implemented, while childRemoved does nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.ImageItem

interface ProductGroupListener {
    fun itemUpdated(item: ConditionalImageList)
    fun childInserted(item: ConditionalImageList, child: ImageItem, index: Int)
    fun childRemoved(item: ConditionalImageList, child: ImageItem, index: Int) {}
}
