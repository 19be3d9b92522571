/*
 * Picks the first tab of the home MainTabs component as the default tab.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.util.HomeTabs
import eu.welsalor.mobile.features.modularview.view.TabId

class ComponentTabResolver {

    /**
     * Null when no MainTabs carries the home id or its tabs are empty.
     */
    fun findDefaultTab(components: List<ModularComponent>): TabId? =
        components
            .filterIsInstance<MainTabs>()
            .find { it.id == HomeTabs.homeTabId }
            ?.tabs
            ?.firstOrNull()
            ?.id
}
