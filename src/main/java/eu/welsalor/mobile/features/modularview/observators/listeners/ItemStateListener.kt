package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.Button2

/**
 * Only itemAdded must be implemented; itemRemoved defaults to doing nothing.
 */
interface ItemStateListener {
    fun itemAdded(item: Button2) {}
    fun itemRemoved(item: Button2) {}
}
