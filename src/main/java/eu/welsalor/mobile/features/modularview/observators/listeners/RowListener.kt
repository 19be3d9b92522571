/*
 * Callbacks for a PersonalizedHorizontalImageList and its ImageItem children; the update, insert
 * and remove methods all have empty default bodies, so implementers override only the ones they
 * use.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList

interface RowListener {
    fun itemUpdated(item: PersonalizedHorizontalImageList) {}
    fun childInserted(item: PersonalizedHorizontalImageList, child: ImageItem, index: Int) {}
    fun childRemoved(item: PersonalizedHorizontalImageList, child: ImageItem, index: Int) {}
}
