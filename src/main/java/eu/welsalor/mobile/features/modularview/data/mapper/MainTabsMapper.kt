/*
 * Contract for mapping a tabs entity. The caller supplies the function that maps each tab's
 * component entities, plus a collector for errors that should not abort the whole mapping.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.ExceptionCollector
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.MainTabsEntity
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal interface MainTabsMapper {

    suspend fun MainTabsEntity.toMainTabs(
        toComponents: suspend (List<ComponentEntity>) -> List<ModularComponent>,
        nonFatalCollector: ExceptionCollector,
    ): MainTabs
}
