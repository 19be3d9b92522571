/*
 * Shown and hidden callbacks for an ImageWithTitle, both empty unless overridden.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.ImageWithTitle

interface ItemPairListener {
    fun itemShown(item: ImageWithTitle) {}
    fun itemHidden(item: ImageWithTitle) {}
}
