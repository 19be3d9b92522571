/*
 * Parses a JSON string into modular components and publishes the outcome as tab state.
 * updateExternalContent parses and maps the JSON, caches the raw components, title and non-fatal
 * exceptions in a private state, then maps them with tabs, personalizes them and emits the result
 * through tabState. updateSelectedTab rebuilds the tab state from that cache, re-running
 * personalization but not parsing. Both methods set tabState to Loading before they work, so
 * collectors see Loading first and then the outcome.
 */
package eu.welsalor.mobile.features.modularview.internal

import eu.welsalor.mobile.features.modularview.TabComponentsMapper
import eu.welsalor.mobile.features.modularview.data.ModularViewParser
import eu.welsalor.mobile.features.modularview.data.mapper.ModularViewMapper
import eu.welsalor.mobile.features.modularview.data.personalization.Personalizator
import eu.welsalor.mobile.features.modularview.internal.ModularViewState.Failure
import eu.welsalor.mobile.features.modularview.internal.ModularViewState.Loading
import eu.welsalor.mobile.features.modularview.internal.ModularViewState.Success
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.ModularViewRoot
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.runCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ExternalContentComponentsProvider(
    private val modularViewMapper: ModularViewMapper,
    private val parser: ModularViewParser,
    private val mainTabsStateUpdater: TabComponentsMapper,
    private val personalizator: Personalizator,
) {

    /**
     * Cache of the last unpersonalized parse; it starts as Loading, so calling updateSelectedTab
     * before any load emits Empty.
     */
    private val contentState = MutableStateFlow<ModularViewState>(Loading)
    private val mutableTabState = MutableStateFlow<ContentState>(ContentState.Empty)

    val tabState: StateFlow<ContentState> = mutableTabState

    /**
     * Tab mapping runs first, and its output is what the personalizator receives as
     * componentsWithPlaceholders.
     */
    private suspend fun personalizeComponents(components: List<ModularComponent>): List<ModularComponent> {
        return personalizator.personalizeComponents(
            componentsWithPlaceholders = mainTabsStateUpdater.mapComponentsWithTabs(components),
        )
    }

    private suspend fun loadRoot(scope: CoroutineScope, json: String): Result<ModularViewRoot> {
        // Parsing and mapping both run inside runCatching, so a throw from either becomes a failed
        // Result and ends in ParsingFailure.
        return runCatching {
            modularViewMapper.toDomain(scope, parser.parse(json))
        }
    }

    suspend fun updateExternalContent(scope: CoroutineScope, json: String) {

        mutableTabState.value = ContentState.Loading

        loadRoot(scope, json)
            .onSuccess { r ->
                contentState.value = Success(r.components, r.title, modularViewMapper.nonFatalExceptions)
                mutableTabState.value = ContentState.ParsingSuccessful(
                    title = r.title,
                    personalizedComponents = personalizeComponents(
                        components = r.components,
                    ),
                    nonFatalExceptions = modularViewMapper.nonFatalExceptions,
                )
            }
            .onFailure { e ->
                contentState.value = Failure(e)
                mutableTabState.value = ContentState.ParsingFailure(e)
            }
    }

    suspend fun updateSelectedTab() {

        mutableTabState.value = ContentState.Loading

        // Recomputes from the cached parse without calling the parser, re-running tab mapping and
        // personalization on every call.
        mutableTabState.value = when (val s = contentState.value) {
            is Success -> ContentState.ParsingSuccessful(
                title = s.title,
                personalizedComponents = personalizeComponents(
                    components = s.rawComponents,
                ),
                nonFatalExceptions = s.nonFatalExceptions,
            )

            is Failure -> ContentState.ParsingFailure(s.throwable)
            Loading -> ContentState.Empty
        }
    }
}
