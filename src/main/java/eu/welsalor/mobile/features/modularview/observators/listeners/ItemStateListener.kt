/*
 * Added and removed callbacks for a Button, both doing nothing unless overridden.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.Button

interface ItemStateListener {
    fun itemAdded(item: Button) {}
    fun itemRemoved(item: Button) {}
}
