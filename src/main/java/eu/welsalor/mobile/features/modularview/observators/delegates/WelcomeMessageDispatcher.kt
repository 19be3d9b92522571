/*
 * Relays clicks, sightings and actions of a WelcomeMessage to every SelectorListener, one listener
 * after another in the set's iteration order. Which listeners hear an event depends only on the
 * set passed to the constructor, and an empty set turns every call into a no-op. A listener that
 * throws ends the loop for that event.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.listeners.SelectorListener
import eu.welsalor.mobile.features.modularview.observators.seen.ComponentObserver

class WelcomeMessageDispatcher(
    private val listeners: Set<SelectorListener>,
) : ComponentClickObserver<WelcomeMessage>,
    ComponentObserver<WelcomeMessage>,
    ActionObserver<WelcomeMessage, WelcomeMessageAction> {

    /**
     * The action is forwarded as received, and this delegate keeps no state of its own.
     */
    override fun onAction(component: WelcomeMessage, action: WelcomeMessageAction) {
        listeners.forEach { it.actionTriggered(component, action) }
    }

    override fun onComponentClick(component: WelcomeMessage) {
        listeners.forEach { it.itemHidden(component) }
    }

    override fun onSeen(component: WelcomeMessage) {
        listeners.forEach { it.itemShown(component) }
    }

}
