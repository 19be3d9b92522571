/*
 * Visibility callbacks for a BannerItem; itemShown must be implemented, while itemHidden is
 * optional.
 */
package eu.welsalor.mobile.features.modularview.observators.listeners

import eu.welsalor.mobile.features.modularview.model.BannerItem

interface ItemVisibilityListener {
    fun itemShown(item: BannerItem)
    fun itemHidden(item: BannerItem) {}
}
