/*
 * Turns the provider's content state into two streams for the view: the parsed component list, and
 * a result state. In the result state, loading and empty become idle, success carries its title
 * and non-fatal exceptions, and failure carries its throwable. JSON updates and tab refreshes go
 * to the provider in coroutines on the view model scope. Tab selection is stored and read back
 * through use cases, and a restored tab is reported to the tracker. Primary and secondary actions
 * go to a custom action delegate that is obtained lazily.
 */
package eu.welsalor.mobile.features.modularview.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.ResultState
import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.custom.ActionObserver
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentAction
import eu.welsalor.mobile.features.modularview.usecase.GetTabForIdUseCase
import eu.welsalor.mobile.features.modularview.usecase.SaveTabForIdUseCase
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.tracking.TabSelectionTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ModularViewViewModel(
    internal val modularViewActions: ModularViewCallbacks,
    private val componentsProvider: ExternalContentComponentsProvider,
    private val trackHomeScreenTabOpened: TabSelectionTracker,
    private val getTabSelectionOrNull: GetTabForIdUseCase,
    private val saveTabSelection: SaveTabForIdUseCase,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) : ViewModel() {

    /**
     * Only successful parses pass the filter, so this flow emits nothing for loading, empty or
     * failure states.
     */
    internal val tabs: Flow<List<ModularComponent>> = componentsProvider.tabState
        .filterIsInstance<ContentState.ParsingSuccessful>()
        .map { it.personalizedComponents }
    internal val events: Flow<ResultState> = componentsProvider.tabState.map { value ->
        when (value) {
            is ContentState.Loading, is ContentState.Empty -> ResultState.IdleState
            is ContentState.ParsingSuccessful -> ResultState.Success(
                title = value.title,
                nonFatalExceptions = value.nonFatalExceptions,
            )

            is ContentState.ParsingFailure -> ResultState.Failure(value.throwable)
        }
    }

    /**
     * The delegate is fetched on the first dispatch rather than when the view model is built.
     */
    private val componentCustomActionDelegate: ActionObserver<Empty, ComponentAction> by lazy {
        interactionsDelegateAccessor.getComponentCustomActionDelegate<Empty, ComponentAction>()
    }

    /**
     * This functions will dispatch primary action
     */
    fun dispatchPrimaryAction() {
        // Primary sends EmptyAction and secondary sends DefaultAction, both with the same Empty
        // payload.
        componentCustomActionDelegate.onAction(Empty, ComponentAction.EmptyAction)
    }

    /**
     * This functions will dispatch secondary action
     */
    fun dispatchSecondaryAction() {
        componentCustomActionDelegate.onAction(Empty, ComponentAction.DefaultAction)
    }

    /**
     * Notify the ExternalContentComponentsProvider to transform the given json into a renderable state
     */
    fun onJsonReceived(json: String) {
        viewModelScope.launch {
            // The launched coroutine's own scope is passed along, so the provider gets a scope
            // bound to this view model's lifetime.
            componentsProvider.updateExternalContent(this, json)
        }
    }

    /**
     * Saves the selected tab and notifies external content components of the update.
     */
    fun onSelectedTabUpdate(mainTabsId: MainTabsId, tabId: TabId) {
        viewModelScope.launch {
            // The save is called before the provider refresh inside one coroutine, so the refresh
            // always comes after it.
            saveTabSelection.execute(mainTabsId, tabId)
            componentsProvider.updateSelectedTab()
        }
    }

    /**
     * Returns the last saved selected tab for a given navigation bar [mainTabsId], or null,
     * and tracks it as opened.
     */
    fun restoreTabSelection(mainTabsId: MainTabsId): TabId? = getTabSelectionOrNull.execute(mainTabsId)?.also {
        // Tracking runs only when a saved tab exists; a null lookup returns null and tracks
        // nothing.
        trackHomeScreenTabOpened.trackTabSelected(it.value)
    }

    /**
     * Updates the selected tab in the current content.
     */
    fun updateSelectedTab() {
        // This is the same refresh as after a selection change, but no selection is saved.
        viewModelScope.launch {
            componentsProvider.updateSelectedTab()
        }
    }
}
