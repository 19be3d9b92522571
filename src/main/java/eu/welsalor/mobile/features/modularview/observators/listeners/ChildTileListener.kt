/*
 * Callbacks for MainTabs and its Tab children; implementers must supply itemUpdated, while the
 * child insert and remove hooks do nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.MainTabs

interface ChildTileListener {
    fun itemUpdated(item: MainTabs)
    fun childInserted(item: MainTabs, child: MainTabs.Tab, index: Int) {}
    fun childRemoved(item: MainTabs, child: MainTabs.Tab, index: Int) {}
}
