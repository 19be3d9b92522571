package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.delegates.PlaybackAction

/**
 * itemShown is required; actionTriggered and itemHidden do nothing unless overridden.
 */
interface SelectorListener {
    fun itemShown(item: WelcomeMessage)
    fun actionTriggered(item: WelcomeMessage, action: PlaybackAction) {}
    fun itemHidden(item: WelcomeMessage) {}
}
