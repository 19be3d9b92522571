/*
 * Exposes a PersonalizedHorizontalImageList as a TabsSource: its images become the tabs and its
 * arrow flag becomes the enabled state.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.compose.TabsSource
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private class ComposeItemState(
    private val item: PersonalizedHorizontalImageList
) : TabsSource {
    /**
     * Every read builds a new flow holding the item's images.
     */
    override val tabsFlow: StateFlow<List<ImageItem>>
        get() = MutableStateFlow(item.images)
    override val isEnabled: Boolean
        get() = item.hasArrows
}
