/*
 * Keeps the latest cart infobox list in memory; it is null until setInfoboxes first runs, and each
 * call replaces the whole list.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent

internal class InfoboxCache {
    private var infoboxes: List<CartInfoboxContent>? = null

    fun getInfoboxes(): List<CartInfoboxContent>? = infoboxes

    fun setInfoboxes(infoboxes: List<CartInfoboxContent>) {
        this.infoboxes = infoboxes
    }
}
