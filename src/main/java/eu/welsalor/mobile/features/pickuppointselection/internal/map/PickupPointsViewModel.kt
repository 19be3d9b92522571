/*
 * Drives a map screen of pickup points for one pickup method read from saved state. Map bounds
 * reported by the view decide what happens to the points: they are reused from the last loaded
 * area, fetched for a new area, or replaced by an error when the area is too large. The result is
 * published through a replaying state flow. A selected point, either tapped or chosen by id, is
 * combined with the latest map coordinates to attach a user distance. The initial location and
 * selection are pushed once at start-up, and the map centre is pushed again after
 * onMapInitialized.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.GetInitialMapLocation
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.GetInitialSelectedPointOrNull
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.LocationPermissionRequester
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapBoundsSizeChecker
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.PickupPointWorkingHoursMapper
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider
import eu.welsalor.mobile.libraries.utils.flow.createSharedFlow
import eu.welsalor.mobile.libraries.utils.map.contains
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class PickupPointsViewModel(
    private val isMapAreaSmallEnough: MapBoundsSizeChecker,
    private val getInitialMapLocation: GetInitialMapLocation,
    private val getInitialSelectedPointOrNull: GetInitialSelectedPointOrNull,
    private val obtainUserLocation: ObtainUserLocation,
    private val workingHoursStateMapper: PickupPointWorkingHoursMapper,
    pickupPointsDataAccessStrategyProvider: PickupPointUseCasesProvider,
    userLocationHelper: LocationPermissionRequester,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), LocationPermissionRequester by userLocationHelper {

    /**
     * Area whose points were last requested; null before the first load and after an oversized
     * area, so the next bounds are never treated as already covered.
     */
    private var lastMapBounds: MapBounds? = null
    /**
     * The non-null assertion makes construction throw when the saved state lacks this key.
     */
    private val pickupMethod: PickupMethod = savedStateHandle.get<PickupMethod>("PICKUP_METHOD")!!
    private val pickupPointsDataAccessStrategy =
        pickupPointsDataAccessStrategyProvider.getUseCases(pickupMethod)

    /**
     * One replayed state plus one extra slot with DROP_OLDEST means tryEmit from non-suspending
     * code never fails.
     */
    private val pointsDataState = MutableSharedFlow<MapState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Each new subscriber first sees Loading, then the replayed latest state if there is one.
     */
    val pointsDataStateFlow: SharedFlow<MapState> = pointsDataState.asSharedFlow().onSubscription {
        emit(MapState.Loading)
    }

    private val mapCoordinatesEvents = EventChannel<MapCoordinates>()
    val mapCoordinatesEventFlow = mapCoordinatesEvents.asFlow()
    /**
     * async starts at once by default, so the centre is computed during construction and only
     * awaited later.
     */
    private var mapCenterDeferred = createMapCenterDeferred()

    private val mapCoordinatesState = createSharedFlow<MapCoordinates?>()
    val mapCoordinatesFlow = mapCoordinatesState.filterNotNull()

    /**
     * Read at emission time by userPointSelectionFlow; false only for the emission that follows a
     * successful location request.
     */
    private var animateSelection = true
    private val mapReadyEvents = EventChannel<Unit>()
    val mapReadyFlow = mapReadyEvents.asFlow()
    private val userPointSelectionState = MutableSharedFlow<SelectedPickupPoint>(replay = 1)

    /**
     * combine emits only after both sources have produced a value, and re-emits the current
     * selection with a recomputed distance whenever the coordinates change.
     */
    val userPointSelectionFlow = userPointSelectionState
        .combine(mapCoordinatesState) { selection, coordinates ->
            if (coordinates != null) selection.withUserDistance(coordinates) else selection
        }
        .map { selection ->
            // The flag applies to a single emission and is reset afterwards
            selection.copy(isAnimatedSelection = animateSelection).also { animateSelection = true }
        }

    init {
        viewModelScope.launch {
            mapCoordinatesEvents.emit(getInitialMapLocation(pickupMethod))
            // A preset point is selected with camera movement so the map opens on it.
            getInitialSelectedPointOrNull(pickupMethod)?.let { point ->
                userPointSelectionState.emit(point.toSelectedPickupPoint(isAnimatedSelection = true))
            }
        }
    }

    /**
     * The delegated requester supplies the location, whose update re-emits the current selection
     * with a new distance but without animation; a permanent denial only signals that the map is
     * ready.
     */
    fun requestLocationPermission() = requestLocation(
        onSuccess = {
            animateSelection = false
            mapCoordinatesState.tryEmit(it)
        },
        onPermanentlyDenied = { mapReadyEvents.emitUnit() }
    )

    fun onMapBoundsChanged(mapBounds: MapBounds) {
        // Bounds within the last loaded area reuse the current points
        val shouldEmitCurrentPoints = lastMapBounds?.contains(mapBounds) == true
        // For example, after loading a wide area, panning inside it re-emits the cached state
        // instead of fetching again.
        if (shouldEmitCurrentPoints) {
            pointsDataState.emitCurrentPointsState()
            return
        }

        // Only areas within the checker's limit are remembered; an oversized area reports Error
        // and clears the stored bounds.
        lastMapBounds = if (isMapAreaSmallEnough.isAreaWithinLimit(mapBounds)) {
            loadPickupPoints(mapBounds)
            mapBounds
        } else {
            pointsDataState.tryEmit(MapState.Error)
            null
        }
    }

    fun onMapInitialized() {
        viewModelScope.launch {
            // Suspends until the centre started at construction is ready, so an early call is
            // harmless.
            val initialMapCoordinates = mapCenterDeferred.await()
            mapCoordinatesState.tryEmit(initialMapCoordinates)
        }
    }

    /**
     * Precondition: a bounds change has stored an area, otherwise the assertion throws, as it does
     * after an oversized area.
     */
    fun reloadPickupPoints() = loadPickupPoints(lastMapBounds!!)

    fun selectPickupPoint(pickupPoint: PickupPoint) {
        // Taps keep the camera where it is.
        userPointSelectionState.tryEmit(pickupPoint.toSelectedPickupPoint(isAnimatedSelection = false))
    }

    fun selectPickupPointById(pointId: String) {
        // Only points in the latest replayed state can match; an unknown id or a state without
        // points selects nothing.
        pointsDataState.getCurrentPickupPoints().find { point -> point.id == pointId }?.let {
            userPointSelectionState.tryEmit(it.toSelectedPickupPoint(isAnimatedSelection = true))
        }
    }

    private fun loadPickupPoints(mapBounds: MapBounds) {
        viewModelScope.launch {
            // Loading is shown before the location lookup, so the wait is visible.
            pointsDataState.tryEmit(MapState.Loading)
            // Any result other than Found passes null, and the query runs without user
            // coordinates.
            val userLocation = (obtainUserLocation() as? LocationResult.Found)?.coordinates
            // A failed query falls back to Idle; Error is set only for oversized areas.
            pickupPointsDataAccessStrategy.getPickupPointsInArea(mapBounds, userLocation)
                .onSuccess { pointsDataState.tryEmit(MapState.Success(it)) }
                .onFailure { pointsDataState.tryEmit(MapState.Idle) }
        }
    }

    /**
     * The parameter sets only shouldMoveCamera; the isAnimatedSelection value set here is replaced
     * in userPointSelectionFlow by animateSelection.
     */
    private fun PickupPoint.toSelectedPickupPoint(
        isAnimatedSelection: Boolean,
    ) = SelectedPickupPoint(
        pickupPoint = this,
        workHoursState = workingHoursStateMapper.mapWorkingHours(this),
        shouldMoveCamera = isAnimatedSelection,
        isAnimatedSelection = true,
    )

    // The initial map centre, resolved once for this pickup method.
    private fun createMapCenterDeferred() = viewModelScope.async { getInitialMapLocation(pickupMethod) }

    /**
     * Re-emits the latest state so collectors get a fresh emission, or Loading when nothing has
     * been emitted yet.
     */
    private fun MutableSharedFlow<MapState>.emitCurrentPointsState() {
        tryEmit(replayCache.firstOrNull() ?: MapState.Loading)
    }

    private fun MutableSharedFlow<MapState>.getCurrentPickupPoints(): List<PickupPoint> =
        replayCache.firstOrNull()?.pointsOrNull() ?: emptyList()
}
