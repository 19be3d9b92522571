/*
 * Loads stores for the search view into a StateFlow exposed as LiveData, starting from an empty
 * Loaded list. initialize and refreshStores load with a location update. Text changes cancel the
 * previous search and reload without one. Clicking the pickup field asks for location permission,
 * reloads once on the first grant, then emits a pickup event after a short delay. refreshStores
 * only retries when the last load left the state Idle.
 */
package eu.welsalor.mobile.view.storesearchview.internal

import eu.welsalor.mobile.utils.result.getOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class StoreSearchViewModel(
    private val getStores: GetStores,
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy
) : ViewModel() {
    /**
     * Blank text is stored as null, so getStores receives null rather than whitespace.
     */
    private var searchPhrase: String? = null
    /**
     * Starting as an empty Loaded list rather than Idle means refreshStores does nothing until a
     * load has failed.
     */
    private val mutableState = MutableStateFlow<StoreListState>(StoreListState.Loaded(emptyList()))
    val state = mutableState.asLiveData()

    private val pickupStoreEventSource = MutableLiveData<Unit>()
    val pickupStoreEvents: LiveData<Unit> = pickupStoreEventSource

    /**
     * Set on the first granted result, so later clicks skip the reload.
     */
    private var permissionPrompted = false

    /**
     * Only text-change searches are tracked here, so a new search never cancels loads started by
     * the other calls.
     */
    private var searchJob: Job? = null


    private suspend fun loadStores(shouldUpdateLocation: Boolean) {
        val result = getStores(searchPhrase, shouldUpdateLocation)
        // a failed load or a missing store list leaves the list in the idle state
        mutableState.value = if (result.isSuccess) {
            result.getOrNull()?.let { stores -> StoreListState.Loaded(stores) } ?: StoreListState.Idle
        } else {
            StoreListState.Idle
        }
    }

    private suspend fun debounce() {
        // rude implementation of debouncer
        delay(100)
    }

    private fun emitPickupStoreEvent() {
        // Setting value must happen on the main thread, which holds here because viewModelScope
        // runs on the main dispatcher.
        pickupStoreEventSource.value = Unit
    }


    /**** PUBLIC API ****/

    fun initialize() {
        viewModelScope.launch {
            loadStores(true)
        }
    }

    fun onStoreSearchTextChanged(searchPhrase: String) {
        this.searchPhrase = searchPhrase.takeIf { it.isNotBlank() }
        // Cancelling the earlier search stops a slower, older query from overwriting the state
        // after a newer one finishes.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            loadStores(false)
        }
    }

    fun onChoosePickupStoreEditTextClicked() {
        viewModelScope.launch {
            val result = requestLocationPermission(false)
            when (result) {
                PermissionResult.Granted -> {
                    if (!permissionPrompted) {
                        // refresh the list of stores only once when the permission is granted
                        permissionPrompted = true
                        loadStores(true)
                    }
                }
                else -> {
                    /* no-op the pickup store event is emitted regardless of the
                     * permission result */
                }
            }
            // short delay before emitting the pickup store event
            debounce()
            emitPickupStoreEvent()
        }
    }

    fun refreshStores() {
        viewModelScope.launch {
            if (mutableState.value is StoreListState.Idle) {
                loadStores(true)
            }
        }
    }
}
