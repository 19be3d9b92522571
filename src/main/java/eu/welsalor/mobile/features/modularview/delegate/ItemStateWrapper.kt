/*
 * Adapts a ConditionalImageList to TabsSource. The tabs flow is the item's images state flow, and
 * the source counts as enabled when the item has arrows. Both are read again on each access.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.compose.TabsSource
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.ImageItem
import kotlinx.coroutines.flow.StateFlow

class ItemStateWrapper(private val item: ConditionalImageList) : TabsSource {
    override val tabsFlow: StateFlow<List<ImageItem>>
        get() = item.images
    override val isEnabled: Boolean
        get() = item.hasArrows
}
