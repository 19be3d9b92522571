/*
 * Builds the state for a product size picker: one list of size rows, which pairs the product's
 * sizes with an eSizeMe size recommendation, and one list of eSizeMe rows built from the resolved
 * scan. The product, the fetch flag and the starting scan id come from the open request in the
 * saved state. Sizes are either fetched or taken from the product. A recommendation is loaded only
 * for a logged-in user with the feature enabled. Each scan that resolves writes its id back, so
 * the next recommendation load uses it.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.SizeWithAvailabilityInfo
import eu.welsalor.mobile.domain.usecase.products.GetProductUseCase
import eu.welsalor.mobile.esizeme.recommendations.GetEsizeMeRecommendation
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.addtocart.sizes.esizeme.EsizeMeListItem
import eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.EsizeMeListItemProvider
import eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.RecommendedScanResolver
import eu.welsalor.mobile.features.addtocart.sizes.stateDetermination.SizeListItemsMapper
import eu.welsalor.mobile.libraries.utils.loadingstate.LoadingState
import eu.welsalor.mobile.libraries.utils.loadingstate.combineLoadingStates
import eu.welsalor.mobile.libraries.utils.loadingstate.mapLoadingState
import eu.welsalor.mobile.libraries.utils.loadingstate.onEachLoaded
import eu.welsalor.mobile.libraries.utils.loadingstate.setError
import eu.welsalor.mobile.libraries.utils.loadingstate.setLoaded
import eu.welsalor.mobile.libraries.utils.loadingstate.setLoading
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProductSizesViewModel(
    private val getEsizeMeRecommendation: GetEsizeMeRecommendation,
    private val loginStore: SessionStore,
    private val getAvailableSizes: GetProductUseCase,
    private val scanDeterminationHelper: RecommendedScanResolver,
    private val sizeItemsDeterminationHelper: SizeListItemsMapper,
    private val esizeMeItemsDeterminationHelper: EsizeMeListItemProvider,
    config: CartFeatureSet,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * requireNotNull throws if the request is missing under this key, so the view model cannot be
     * created without it.
     */
    private val openRequest: OpenProductSizesRequest = requireNotNull(savedStateHandle["OPEN_SIZES_REQUEST_KEY"])
    private val product: Product = openRequest.product
    private val shouldFetchSizes: Boolean = openRequest.shouldFetchAndShowOnlyAvailableSizes
    /**
     * Mutable because both setScanId and onScanUpdate replace it; determineScan and
     * updateRecommendation read it at call time.
     */
    private var scanId: ScanId? = openRequest.scanId

    /**
     * Sharing starts eagerly so that updateRecommendation can read the flag synchronously through
     * value. Until the first emission the flag is false.
     */
    private val featureEnabledFlow = config.observeCheckout()
        .map(::applyFeatureFlag)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * Both state flows start as Loading, so size rows stay loading until each of them is set.
     */
    private val availableSizesState = createInitialLoadingStateFlow<List<SizeWithAvailabilityInfo>>()
    private val recommendationState = createInitialLoadingStateFlow<RecommendedSize?>()
    /**
     * Each loaded recommendation, including null, is resolved into a scan with the scan id current
     * at that moment.
     */
    private val recommendedScanState: Flow<LoadingState<EsizeMeScan?>> = recommendationState
        .mapLoadingState(::determineScan)

    /**
     * Recomputed whenever either source state changes. distinctUntilChanged drops results equal to
     * the previous one.
     */
    val sizeItemsState: Flow<LoadingState<List<SizeListItem>>> =
        combine(availableSizesState, recommendationState) { availableSizes, recommendedSize ->
            availableSizes.combineLoadingStates(recommendedSize, sizeItemsDeterminationHelper::mapItems)
        }.distinctUntilChanged()

    val esizeMeItemsState: Flow<LoadingState<List<EsizeMeListItem>>> = recommendedScanState
        .mapLoadingState(esizeMeItemsDeterminationHelper::buildListItems)

    /**
     * The scan collector is started first, so scans resolved from the recommendation requested
     * below update scanId.
     */
    init {
        recommendedScanState.onEachLoaded(::onScanUpdate).launchIn(viewModelScope)
        initSizes()
        updateRecommendation()
    }

    /**
     * A repeated id returns early without starting another recommendation load.
     */
    fun setScanId(scanId: ScanId) {
        if (this.scanId == scanId) return
        this.scanId = scanId
        updateRecommendation()
    }

    /**
     * Runs on every emission of the checkout config. The feature counts as enabled only when the
     * config allows it and the product is eligible, and the combined value is pushed into both
     * helpers.
     */
    private fun applyFeatureFlag(isFeatureEnabled: Boolean): Boolean {
        val enabled = isFeatureEnabled && product.isEsizeMeEligible()
        scanDeterminationHelper.setEnabled(enabled)
        esizeMeItemsDeterminationHelper.setEnabled(enabled)
        return enabled
    }

    private suspend fun determineScan(recommendedSize: RecommendedSize?): EsizeMeScan? =
        scanDeterminationHelper.resolveScan(recommendedSize, scanId)

    private fun setAvailableSizes(sizes: List<SizeWithAvailabilityInfo>) =
        availableSizesState.setLoaded(sizes)

    /**
     * Sets the state to loading, then sets it to the mapped sizes on success or to an error on
     * failure.
     */
    private fun fetchAvailableSizes() = viewModelScope.launch {

        availableSizesState.setLoading()

        getAvailableSizes.invoke(product.productId).run {
            if (isSuccess) setAvailableSizes(getOrThrow().toSizeWithAvailabilityList(product.productId))
            exceptionOrNull()?.let { availableSizesState.setError() }
        }
    }

    /**
     * A product with no skuOrEan yields a null recommendation without calling the recommendation
     * service.
     */
    private suspend fun loadRecommendedSize(product: Product, existingScanId: ScanId?): RecommendedSize? {
        val skuOrEan = product.skuOrEan ?: return null
        return getEsizeMeRecommendation.getRecommendation(skuOrEan, existingScanId)
    }

    /**
     * For a logged-out user, or while the flag is false, the state becomes Loaded(null) at once,
     * so size rows do not wait on a recommendation.
     */
    private fun updateRecommendation() {
        if (loginStore.isLoggedIn() && featureEnabledFlow.value) {
            recommendationState.setLoading()
            viewModelScope.launch {
                val result = loadRecommendedSize(product, scanId)
                recommendationState.setLoaded(result)
            }
        } else {
            recommendationState.setLoaded(null)
        }
    }

    /**
     * A null scan leaves the previous scanId in place.
     */
    private fun onScanUpdate(scan: EsizeMeScan?) {
        if (scan != null) scanId = scan.scanId
    }

    /**
     * Without the fetch flag, the product's own sizes are set synchronously during init.
     */
    private fun initSizes() = when {
        shouldFetchSizes -> fetchAvailableSizes()
        else             -> setAvailableSizes(product.sizes)
    }
}

private fun <T> createInitialLoadingStateFlow(): MutableStateFlow<LoadingState<T>> =
    MutableStateFlow<LoadingState<T>>(LoadingState.Loading)
