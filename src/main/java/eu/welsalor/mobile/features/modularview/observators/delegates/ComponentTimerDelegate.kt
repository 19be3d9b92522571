/*
 * Forwards a Video's clicks, sightings and timer events to every ValueActionListener, one listener
 * at a time in the set's iteration order. Nothing is buffered or filtered: each call reaches the
 * listeners at once, and an empty set simply drops it.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.Video
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.ValueActionListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class ComponentTimerDelegate(
    private val listeners: Set<ValueActionListener>
) : ComponentClickObserver<Video>, ComponentObserver<Video>, ActionObserver<Video, TimerEvent> {
    override fun onAction(component: Video, action: TimerEvent) {
        // The TimerEvent, including any Progress or Stop payload, is handed over unchanged.
        listeners.forEach { it.actionTriggered(component, action) }
    }

    override fun onComponentClick(component: Video) {
        listeners.forEach { it.itemHidden(component) }
    }

    override fun onSeen(component: Video) {
        listeners.forEach { it.itemShown(component) }
    }
}
