/*
 * Callbacks for a Video being shown, receiving a TimerEvent action, or hidden; itemShown is
 * required, while the other two do nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.observators.delegates.TimerEvent

interface ValueActionListener {
    fun itemShown(item: Video)
    fun actionTriggered(item: Video, action: TimerEvent) {}
    fun itemHidden(item: Video) {}
}
