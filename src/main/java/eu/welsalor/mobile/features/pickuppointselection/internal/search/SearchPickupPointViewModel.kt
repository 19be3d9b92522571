/*
 * Backs a screen that searches pickup points for one pickup method, which is read from saved
 * state. Creating the view model starts a load: it fetches all points, asks for location
 * permission and the user's position, sorts the list and emits it on a replaying flow. The fetched
 * list and location are cached, and each search filters and sorts that cache instead of fetching
 * again. Loading state is set visible by each load and search, and only the view clears it through
 * hideLoading. Back presses and selections are passed to the shared selection event channel.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DistanceCalculator
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCases
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchPickupPointViewModel(
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy,
    private val obtainUserLocation: ObtainUserLocation,
    private val mapDistanceCalculator: DistanceCalculator,
    private val sharedNavigationChannel: SelectionEvents,
    private val appDispatchers: AppDispatchers,
    pickupPointsDataAccessStrategyProvider: PickupPointUseCasesProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Cached by each successful load and reused by searches; it stays null when permission or
     * location lookup fails.
     */
    private var userLocation: MapCoordinates? = null
    private var pickupPoints: List<PickupPoint> = emptyList()
    /**
     * With replay of one, a collector that subscribes late still receives the last emitted list.
     */
    private val mutablePickupPoints = MutableSharedFlow<List<PickupPoint>>(replay = 1)
    val pickupPointsFlow: SharedFlow<List<PickupPoint>> = mutablePickupPoints
    private val mutableLoadingState = MutableStateFlow<LoadingState>(LoadingState.Visible())
    val loadingState: StateFlow<LoadingState> = mutableLoadingState.asStateFlow()

    /**
     * Throws IllegalStateException when the saved state has no value under this key.
     */
    private val pickupMethod: PickupMethod = checkNotNull(savedStateHandle["PICKUP_METHOD"])
    private val dataAccessStrategy: PickupPointUseCases = pickupPointsDataAccessStrategyProvider.getUseCases(pickupMethod)

    /**
     * The retry callback hides the error and then runs a fresh load.
     */
    val errorHandler = ErrorPresenter(onRetry = { retry() })

    init {
        loadPickupPoints()
    }

    /**
     * Runs on creation and on every retry; a failed fetch shows the error and leaves the cached
     * list unchanged.
     */
    private fun loadPickupPoints() {
        viewModelScope.launch {
            mutableLoadingState.value = LoadingState.Visible()

            dataAccessStrategy
                .getAllPickupPoints(distanceToCoordinates = null)
                .onSuccess { points ->
                    updatePoints(points)
                }.onFailure {
                    errorHandler.showError()
                }
        }
    }

    /**
     * Location is looked up only after a successful fetch, so the permission request happens at
     * most once per load.
     */
    private suspend fun updatePoints(points: List<PickupPoint>) {
        userLocation = findUserLocation()
        pickupPoints = sortPickupPoints(points, userLocation)
        mutablePickupPoints.emit(pickupPoints)
    }

    private suspend fun findUserLocation(): MapCoordinates? {
        val permission = requestLocationPermission.invoke(false)

        if (permission != PermissionResult.Granted) return null

        val location = obtainUserLocation.invoke()
        return if (location is LocationResult.Found) {
            location.coordinates
        } else {
            null
        }
    }

    /**
     * Order of precedence: a non-blank keyword filters and ranks, otherwise a known location sorts
     * by distance, otherwise sorting is by name. For example, a blank query with a known location
     * gives the full list nearest first.
     */
    private suspend fun sortPickupPoints(
        pickupPoints: List<PickupPoint>,
        userLocation: MapCoordinates?,
        keyword: String? = null,
    ): List<PickupPoint> {
        // An empty list is returned as it is, so searching before the first load completes emits
        // an empty list.
        if (pickupPoints.isEmpty()) return pickupPoints

        if (keyword.isNotNullOrBlank()) return sortByKeyword(pickupPoints, keyword)

        userLocation?.let { return sortByDistance(pickupPoints, it) }

        return pickupPoints.sortByName()
    }

    private fun sortByDistance(pickupPoints: List<PickupPoint>, userLocation: MapCoordinates) = pickupPoints
        .sortedBy { pickupPoint ->
            Distance.ofMeters(calculateDistance(pickupPoint.coordinates, userLocation))
        }

    private fun calculateDistance(from: MapCoordinates, to: MapCoordinates): Double =
        mapDistanceCalculator.calculateDistance(from, to)

    /**
     * Matching and ranking run on the default dispatcher, keeping the work off the main thread.
     */
    private suspend fun sortByKeyword(
        pickupPoints: List<PickupPoint>,
        keyword: String,
    ): List<PickupPoint> = withContext(appDispatchers.defaultDispatcher) {
        pickupPoints.findMatchingPickupPoints(keyword)
            .sortByKeyword(keyword)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            sharedNavigationChannel.emitEvent(SelectionEvents.SelectionEvent.Dismiss)
        }
    }

    fun onPickupPointSelected(pickupPoint: PickupPoint) {
        viewModelScope.launch {
            sharedNavigationChannel.emitEvent(SelectionEvents.SelectionEvent.ShowPointOnMap(pickupPoint))
        }
    }

    /**
     * Nothing in this class sets the state to hidden, so the view must call this once it has shown
     * the result.
     */
    fun hideLoading() {
        mutableLoadingState.value = LoadingState.Hidden
    }

    fun retry() {
        errorHandler.hideError()
        loadPickupPoints()
    }

    /**
     * Filters the cached list from the last load rather than fetching again, and a blank query
     * restores the full sorted list.
     */
    fun onSearchClicked(searchQuery: String) {
        viewModelScope.launch {
            mutableLoadingState.value = LoadingState.Visible()
            mutablePickupPoints.emit(
                sortPickupPoints(
                    pickupPoints,
                    userLocation,
                    keyword = searchQuery,
                ),
            )
        }
    }
}
