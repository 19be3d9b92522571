/*
 * Exposes an enabled flag and a StateFlow holding the current image item list.
 */
package eu.welsalor.mobile.features.modularview.compose

import eu.welsalor.mobile.features.modularview.model.ImageItem
import kotlinx.coroutines.flow.StateFlow

public interface TabsSource {
    public val isEnabled: Boolean
    public val tabsFlow: StateFlow<List<ImageItem>>
}
