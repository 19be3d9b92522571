/*
 * Maps a tabs entity into MainTabs by converting each tab separately with the component mapper
 * passed in by the caller. A missing parent id or tab list aborts with MappingException. A tab
 * that fails with MappingException is dropped, and its exception goes to the collector. Each tab
 * is validated before and after its components are mapped.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.ExceptionCollector
import eu.welsalor.mobile.features.modularview.data.MappingException
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import eu.welsalor.mobile.features.modularview.data.entities.MainTabsEntity
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.features.modularview.view.TabName
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal class MainTabsMapperImpl() : MainTabsMapper {

    private suspend fun MainTabsEntity.TabEntity.toTab(
        toComponents: suspend (List<ComponentEntity>) -> List<ModularComponent>,
    ): MainTabs.Tab {
        val tabEntityName = name ?: throw MappingException("Tab name is required.")

        val tabEntityId = id

        // The helper is negated, so a null, empty or whitespace-only id fails here. It throws
        // IllegalArgumentException, which the per-tab catch in toMainTabs does not intercept.
        if (!tabEntityId.isNotNullOrBlank()) {
            throw IllegalArgumentException("Tab id is required.")
        }

        val tabEntityComponents = components
            ?: throw MappingException("Tab must contain a list of components.")

        if (tabEntityComponents.isEmpty()) {
            throw MappingException("Tab component list must not be empty.")
        }

        // The result is checked again below, since nothing here guarantees that toComponents
        // returns a non-empty list for a non-empty input.
        val components = toComponents(tabEntityComponents.toList())

        // These require calls throw IllegalArgumentException, which propagates out of toMainTabs
        // instead of skipping the tab. The last check rejects any MainTabs among the components,
        // so tabs cannot nest.
        require(tabEntityName.isNotBlank()) { "Tab name must not be blank." }
        require(components.isNotEmpty()) { "Tab component list must not be empty. Tab name: $tabEntityName" }
        require(components.none { it is MainTabs }) { "Tab component list must not contain nested tabs." }

        return MainTabs.Tab(
            id = TabId(tabEntityId),
            name = TabName(tabEntityName),
            components = components,
        )
    }

    override suspend fun MainTabsEntity.toMainTabs(
        toComponents: suspend (List<ComponentEntity>) -> List<ModularComponent>,
        nonFatalCollector: ExceptionCollector,
    ): MainTabs {
        val id = id ?: throw MappingException("Main Tabs component must contain id.")
        val entityTabs = tabs ?: throw MappingException("Main Tabs component must contain a list of tabs.")

        // Tabs that fail mapping are skipped and reported as non-fatal.
        val tabs = entityTabs.toList().mapNotNull { tab ->
            try {
                tab.toTab(toComponents)
            } catch (e: MappingException) {
                // Only MappingException is collected here. If every tab fails, for example two
                // tabs both missing names, MainTabs is built with an empty tab list instead of
                // failing.
                nonFatalCollector.addException(e)
                null
            }
        }

        val mainTabs = MainTabs(
            id = MainTabsId(id),
            tabs = tabs,
        )

        // The color is assigned on the finished component, matching the other mappers.
        mainTabs.componentBackgroundColor = Color.parseHex(rowBackgroundColor)

        return mainTabs
    }
}
