/*
 * Loads, for one product, the stores with their size availability, and exposes loading state, the
 * filtered store list and the size choices as StateFlows. initialize first requests location
 * permission on the main dispatcher, then fetches and caches the result. It then rebuilds the size
 * choices, selecting the first if none is selected, and filters the stores. Later query edits and
 * size picks only change storeFilter and re-filter the cached result, without fetching again.
 * Fetch failures go to errorHandler, whose retry runs initialize again.
 */
package eu.welsalor.mobile.features.productdetails.findstore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.StoreFilter
import eu.welsalor.mobile.domain.model.store.StoreWithSizeAvailability
import eu.welsalor.mobile.domain.model.store.StoresWithSizeAvailability
import eu.welsalor.mobile.domain.usecase.GetStoresWithSizeAvailability
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import eu.welsalor.mobile.navigation.domain.usecase.OpenFindStoreMapUseCase
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.view.sizelistview.SpecificSize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FindStoreViewModel(
    private val getStoresWithSizeAvailability: GetStoresWithSizeAvailability,
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy,
    private val appDispatchers: AppDispatchers,
    private val openFindStoreMap: OpenFindStoreMapUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing product id throws when the view model is built, so the screen must supply
     * "EXTRA_PRODUCT_ID".
     */
    private var productId: ProductId = requireNotNull(savedStateHandle.get<ProductId>("EXTRA_PRODUCT_ID"))

    /**
     * The error view's retry action reruns initialize.
     */
    val errorHandler = ErrorPresenter(::onInitializeRequested)

    /**
     * Starts with an empty phrase and size until a query arrives or a size choice is applied.
     */
    private var storeFilter: StoreFilter = StoreFilter("", "")

    private val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    private val stores = MutableStateFlow<List<StoreWithSizeAvailability>>(emptyList())
    val storesFlow = stores.asStateFlow()

    /**
     * Holds the last successful fetch; all filtering reads from it.
     */
    private var storeResult: StoresWithSizeAvailability = StoresWithSizeAvailability(emptyList(), emptyList())

    private val sizeChoices = MutableStateFlow<List<SpecificSize>>(emptyList())
    val sizeChoicesFlow = sizeChoices.asStateFlow()

    fun initialize() {
        // Skips loading when stores are already shown; an empty result lets a later call fetch
        // again.
        if (stores.value.isNotEmpty()) return
        viewModelScope.launch {
            showLoading()
            requestDefaultList()
            hideLoading()
        }
    }

    fun onFindStoreTextChanged(query: String) {
        viewModelScope.launch {
            updateQuery(query)
        }
    }

    fun onStoreSelected(storeWithSizeAvailability: StoreWithSizeAvailability) {
        openFindStoreMap.open(storeWithSizeAvailability.store)
    }

    fun onSizeSelected(selectedSize: SpecificSize) {
        // Marks the choice first so the size flow shows it, then writes its size into the filter
        // and re-filters.
        markSelectedSize(selectedSize)
        applySizeSelection(selectedSize)
    }

    private fun onInitializeRequested() {
        initialize()
    }

    private suspend fun requestDefaultList() {
        withContext(appDispatchers.main) {
            // The permission request runs on the main dispatcher, and the fetch afterwards asks
            // for a location update.
            requestLocationPermission(false)
        }
        fetchAndShowStores(true)
    }

    private suspend fun fetchAndShowStores(shouldUpdateLocation: Boolean) {
        getStoresWithSizeAvailability(productId, shouldUpdateLocation).onSuccess {
            storeResult = it
            errorHandler.hideError()
            // Size choices are built before reloadList because the first-size auto-selection
            // writes storeFilter.size, which the filter then uses.
            updateSizeChoices(storeResult.availableSizes)
            reloadList()
        }.onFailure {
            errorHandler.showError()
        }
    }

    private fun updateQuery(query: String) {
        setStoreQuery(query)
        reloadList()
    }

    private fun applySizeSelection(selectedSize: SpecificSize) {
        setSpecificSize(selectedSize)
        reloadList()
    }

    private fun reloadList() {
        viewModelScope.launch {
            // Filters the cached result with the current phrase and size and publishes the result
            // to storesFlow.
            storeResult.filterStores(storeFilter).let(::setStores)
        }
    }

    private fun showLoading() {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun setStoreQuery(query: String) {
        storeFilter = storeFilter.copy(phrase = query)
    }

    private fun setSpecificSize(specificSize: SpecificSize) {
        storeFilter = storeFilter.copy(size = specificSize.size)
    }

    private fun setStores(newStores: List<StoreWithSizeAvailability>) {
        stores.value = newStores
    }

    /**
     * Updates the size choices list and applies the selection change if needed.
     */
    private fun updateSizeChoices(availableSizes: List<String>) {
        sizeChoices.value = availableSizes.map { size ->
            SpecificSize(size = size)
        }
        // For choices "S" and "M" with none selected, "S" becomes selected and the filter size
        // becomes "S". An empty list leaves the filter unchanged.
        applySelectionChange()
    }

    private fun markSelectedSize(selectedSize: SpecificSize) {
        // Selects every entry whose size equals the chosen one and clears all others.
        sizeChoices.update { currentChoices ->
            currentChoices.map { size ->
                size.copy(isSelected = size.size == selectedSize.size)
            }
        }
    }

    private fun applySelectionChange() {
        sizeChoices.update { currentChoices ->
            currentChoices.selectFirstIfNoneSelected { selectedFilter ->
                setSpecificSize(selectedFilter)
            }
        }
    }
}
