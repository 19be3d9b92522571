/*
 * Runs store searches through GetNearestStoresWithScanner and exposes the outcome as a replayed
 * state flow. Each search emits Loading first, then Empty, Stores or Error. emitState keeps the
 * error presenter's visibility in step with the state it emits. The last query is kept so the
 * presenter's retry repeats it, and a search with an empty query runs at construction. Click
 * handlers pass the chosen store on to the navigation use cases or publish Dismiss to the result
 * sink.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.navigation.domain.usecase.OpenMapNavigationScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenStoreMapScreenUseCase
import eu.welsalor.mobile.tracking.StoreSearchTracker
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FindStoresWithScannerViewModel internal constructor(
    private val getNearestStoresWithScanner: GetNearestStoresWithScanner,
    private val openMapActivity: OpenStoreMapScreenUseCase,
    private val openMapNavigationScreen: OpenMapNavigationScreen,
    private val trackEsizeMeSearchForStoreByTerm: StoreSearchTracker,
    private val resultEmitter: ResultSink,
) : ViewModel() {

    interface Factory {
        fun create(resultEmitter: ResultSink): FindStoresWithScannerViewModel
    }

    private var query: String = ""

    private fun handleResult(result: Result<List<StoreItem>>) {
        if (result.isSuccess) {
            showSuccess(result.getOrThrow())
        }

        if (result.exceptionOrNull() != null) {
            showError()
        }

    }

    val errorHandler = ErrorPresenter(
        onRetry = { researchCurrentQuery() }
    )

    /**
     * replay = 1 lets a collector that subscribes late still get the latest state, such as Loading
     * from the initial search.
     */
    private val stateFlow = MutableSharedFlow<FindStoresState>(replay = 1)
    val state: Flow<FindStoresState> = stateFlow

    /**
     * Placed after errorHandler and stateFlow so both are initialised before this first search
     * emits.
     */
    init {
        search("")
    }

    private fun researchCurrentQuery() {
        search(query)
    }

    private fun showError() = viewModelScope.launch {
        emitState(FindStoresState.Error)
    }

    private fun showSuccess(items: List<StoreItem>) = viewModelScope.launch {
        emitState(
            if (items.isEmpty()) {
                FindStoresState.Empty
            } else {
                FindStoresState.Stores(items)
            }
        )
    }

    /**
     * Error shows the error presenter and every other state hides it, before the state reaches
     * collectors.
     */
    private suspend fun emitState(state: FindStoresState) {
        when (state) {
            is FindStoresState.Error -> errorHandler.showError()
            else -> errorHandler.hideError()
        }

        stateFlow.emit(state)
    }

    fun onCloseClick() {
        resultEmitter.publish(FindStoresEvent.Dismiss)
    }

    fun onStoreClick(storeItem: StoreItem) {
        openMapNavigationScreen.open(storeItem.store.toNavigationItem())
    }

    fun onNavigateToStore(storeItem: StoreItem) {
        openMapActivity.openStoreMap(storeItem.store)
    }

    /**
     * The query is stored before the lookup, so a retry after a failure repeats this same query.
     */
    fun search(query: String) {
        viewModelScope.launch {
            this@FindStoresWithScannerViewModel.query = query

            emitState(FindStoresState.Loading)

            val result = getNearestStoresWithScanner(query)
            handleResult(result)
        }
    }

    /**
     * Every text change is tracked before its search starts.
     */
    fun onSearchTextChanged(query: String) {
        trackEsizeMeSearchForStoreByTerm.trackSearch(query)
        viewModelScope.launch {
            search(query)
        }
    }

}
