/*
 * Callbacks for a SmallImageList and its Image children; itemUpdated and childInserted are
 * required, while childRemoved does nothing unless overridden.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.SmallImageList

interface SectionListener {
    fun itemUpdated(item: SmallImageList)
    fun childInserted(item: SmallImageList, child: SmallImageList.Image, index: Int)
    fun childRemoved(item: SmallImageList, child: SmallImageList.Image, index: Int) {}
}
