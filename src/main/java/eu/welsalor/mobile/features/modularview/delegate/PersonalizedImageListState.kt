/*
 * Adapts a personalized image list to TabsSource so the tabs UI can read its images and enabled
 * flag.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.compose.TabsSource
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Presents a PersonalizedHorizontalImageList, whose images are fixed, as a TabsSource.
 */
class PersonalizedImageListState(item: PersonalizedHorizontalImageList) : TabsSource {
    /**
     * Nothing here emits again, so the flow's value stays the item's image list.
     */
    override val tabsFlow: StateFlow<List<ImageItem>> = MutableStateFlow(item.images)
    /**
     * Tabs are enabled exactly when the list shows arrows.
     */
    override val isEnabled: Boolean = item.hasArrows
}
