/*
 * Callbacks for an ImageList and its Image children; itemUpdated and childInserted must be
 * implemented, while childRemoved does nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.ImageList

interface ChildEntryListener {
    fun itemUpdated(item: ImageList)
    fun childInserted(item: ImageList, child: ImageList.Image, index: Int)
    fun childRemoved(item: ImageList, child: ImageList.Image, index: Int) {}
}
