/*
 * Callbacks for a WelcomeMessage being shown, receiving a WelcomeMessageAction, or hidden; only
 * itemShown must be implemented, and the other two do nothing by default.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.delegates.WelcomeMessageAction

interface SelectorListener {
    fun itemShown(item: WelcomeMessage)
    fun actionTriggered(item: WelcomeMessage, action: WelcomeMessageAction) {}
    fun itemHidden(item: WelcomeMessage) {}
}
