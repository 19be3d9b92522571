/*
 * Shows pickup points as clustered markers on a Google map, shows a card for the selected point,
 * and passes map events to two view models. Map readiness is awaited by wrapping getMapAsync in a
 * coroutine. The first time the map is ready, the fragment stores the map, builds the cluster
 * manager, installs camera and cluster listeners, and tells PickupPointsViewModel the map is
 * initialized. Each camera idle reports the visible bounds, and the view model answers with a
 * MapState whose points are diffed against the cluster items by position. Selections fill the
 * card, move the camera and highlight the marker. onPause wipes every marker, so the map is
 * redrawn only from what the flows deliver afterwards.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import eu.welsalor.mobile.design.AttrResources
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.getDeliveryTimeDescription
import eu.welsalor.mobile.features.pickuppointselection.IdResources
import eu.welsalor.mobile.features.pickuppointselection.LayoutResources
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.databinding.GooglePickupPointMapFragmentBinding
import eu.welsalor.mobile.features.pickuppointselection.databinding.PickupPointCardBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter
import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.map.SelectedPickupPoint
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress
import eu.welsalor.mobile.libraries.utils.google.maps.addMarker
import eu.welsalor.mobile.libraries.utils.google.maps.animateCamera
import com.google.android.gms.maps.CameraUpdateFactory
import eu.welsalor.mobile.libraries.utils.google.maps.moveCamera
import eu.welsalor.mobile.utils.android.fragment.repeatOnResumed
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Card views under the names this fragment uses.
private val PickupPointCardBinding.pickupPointDistanceTextView get() = distanceLabel
private val PickupPointCardBinding.selectedParcelLockerCardView get() = cardView
private val PickupPointCardBinding.pickupStoreDeliverTimeTitle get() = headerLabel
private val PickupPointCardBinding.pickupStoreDeliverTimeValue get() = addressLabel

internal class GooglePickupPointMapFragment :
    BaseGoogleMapFragment(LayoutResources.pickupPointSearchLayout) {

    @Inject
    lateinit var distanceFormatter: DistanceFormatter

    @Inject
    lateinit var locationPermissionRationaleDialogBuilder: OpenSettingsDialog

    /**
     * Inflated elsewhere and bound from the fragment's view with
     * GooglePickupPointMapFragmentBinding::bind, so it is only usable while that view exists.
     */
    private val binding: GooglePickupPointMapFragmentBinding by lifecycleViewBinding(GooglePickupPointMapFragmentBinding::bind)

    private val selectedParcelLockerBinding: PickupPointCardBinding
        get() = binding.selectedParcelLockerContent

    /**
     * Null until the first map-ready callback and again after onDestroyView. Every use is
     * null-safe, so a call such as moveCameraToCoordinates made before the map is ready does
     * nothing.
     */
    private var googleMap: GoogleMap? = null

    private val pickupViewModel by viewModels<PickupPointActionsViewModel>()

    /**
     * Owned by the parent fragment, so its state is shared with it. The fragment must be hosted
     * inside another fragment, or requireParentFragment throws.
     */
    private val mapViewModel by viewModels<PickupPointsViewModel>(
        ownerProducer = ::requireParentFragment,
    )

    private var pickupMarkers: PickupPointsClusterManager? = null

    /**
     * Marker for the user's position. Null means none is currently drawn.
     */
    private var userLocationCircle: com.google.android.gms.maps.model.Marker? = null

    /**
     * A hard cast: it throws if the container does not hold a SupportMapFragment.
     */
    private val mapFragment: SupportMapFragment
        get() = (childFragmentManager.findFragmentById(IdResources.mapContainerView) as SupportMapFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initMap only launches the wait for the map. The observers below are registered before
        // the map exists and rely on null checks until it arrives.
        initMap()
        observeViewModel()
        bindClickListeners()
    }

    override fun onDestroyView() {
        // Dropping these makes the next onViewCreated build a fresh cluster manager for the new
        // map instead of reusing one tied to the old view.
        googleMap = null
        pickupMarkers = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clear the markers and the cluster source for markers
        pickupMarkers?.clearItems()
        // Re-clustering after clearItems makes the cluster renderer show the now empty item set.
        pickupMarkers?.cluster()
        // clear() also removes the user location marker, so the reference is dropped to make
        // updateUserLocation add a new marker instead of comparing against a removed one.
        googleMap?.clear()
        userLocationCircle = null
    }

    /**
     * Selection goes through the view model and comes back through userPointSelectionFlow into
     * renderMapState.
     */
    override fun showPickupPoint(pickupPoint: PickupPoint) {
        mapViewModel.selectPickupPoint(pickupPoint)
    }

    private fun initMap() {
        awaitMapReady { googleMap ->
            this.googleMap = googleMap
            // The cluster manager is created only on the first map ready of each view. Later
            // readies keep the existing instance.
            if (pickupMarkers == null) {
                pickupMarkers = PickupPointsClusterManager(requireContext(), googleMap)
            }
            configureGoogleMap(googleMap)
            // Called last, so anything the view model emits in response finds googleMap and
            // pickupMarkers already set.
            mapViewModel.onMapInitialized()
        }
    }

    /**
     * Each call launches its own coroutine and asks the map fragment again. lifecycleScope belongs
     * to the fragment rather than its view, and if that scope is cancelled before the map arrives,
     * block never runs.
     */
    private fun awaitMapReady(block: (GoogleMap) -> Unit) {
        // Suspends until the map fragment hands over its GoogleMap
        lifecycleScope.launch {
            val googleMap = suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
            block(googleMap)
        }
    }

    private fun configureGoogleMap(googleMap: GoogleMap) {
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Fires after every pan or zoom settles. This is what drives loading the points for the
        // new visible area.
        googleMap.setOnCameraIdleListener { onCameraIdle(googleMap) }
        pickupMarkers?.setOnClusterItemClickListener(::onClusterItemClick)
        pickupMarkers?.setOnClusterClickListener(::onClusterClick)
    }

    private fun onCameraIdle(googleMap: GoogleMap) {
        // Uses the bounds of the visible region, so what is loaded follows the current zoom level.
        val mapBounds = googleMap.projection.visibleRegion.latLngBounds.toMapBounds()
        mapViewModel.onMapBoundsChanged(mapBounds)
    }

    private fun onClusterItemClick(item: PickupPointClusterItem): Boolean {
        // Return false means that marker click should be handled. In result, marker is selected and move to center
        // True indicates, the marker click has been handled and no further action is required
        mapViewModel.selectPickupPointById(item.pointId)
        return false
    }

    /**
     * Zooms one level in, centred on the cluster; for example, zoom 11 animates to zoom 12. The
     * map is fetched through awaitMapReady rather than read from the nullable field.
     */
    private fun onClusterClick(cluster: Cluster<PickupPointClusterItem>): Boolean {
        awaitMapReady { googleMap ->
            googleMap.animateCamera(cluster.position, googleMap.cameraPosition.zoom + 1F)
        }
        return false
    }

    private fun bindClickListeners() {
        with(binding) {
            // The end icon asks for location permission. A click anywhere else on the view opens
            // the search.
            searchView.setOnEndIconClickListener {
                mapViewModel.requestLocationPermission()
            }
            searchView.setOnClickListener {
                pickupViewModel.onSearchPickupPointClick()
            }
        }
    }

    private fun observeViewModel() {
        // Collection is tied to the resumed state. Because onPause wipes the map, markers reappear
        // only when pointsDataStateFlow delivers again.
        repeatOnResumed {
            mapViewModel.pointsDataStateFlow.collect(::handleMapState)
        }
        repeatOnResumed {
            mapViewModel.mapCoordinatesEventFlow.collect(::moveCameraToCoordinates)
        }
        repeatOnResumed {
            mapViewModel.userPointSelectionFlow.collect(::renderMapState)
        }
        repeatOnResumed {
            mapViewModel.mapCoordinatesFlow.collect(::updateUserLocation)
        }
        repeatOnResumed {
            // Every emission opens a new settings dialog; the emitted value itself is ignored.
            mapViewModel.mapReadyFlow.collect {
                showPermissionRationaleDialog()
            }
        }
        repeatOnResumed {
            pickupViewModel.state.collect(::showStatus)
        }
        repeatOnResumed {
            pickupViewModel.loading.collect(::setLoading)
        }
    }

    internal fun handleMapState(state: MapState) {
        // The zoom hint shows only for Error. States that are neither Success nor Error leave the
        // clusters untouched.
        val zoomAndCallHintVisible = (state == MapState.Error)
        setZoomHintVisible(zoomAndCallHintVisible)
        when {
            state is MapState.Success -> updateClusters(state.points)
            state == MapState.Error -> updateClusters(emptyList())
        }
    }

    /**
     * An empty list clears every item. Otherwise the items are diffed by position: with items at A
     * and B and new points B and C, C is added, A is removed and B stays. Clustering is run again
     * in every case.
     */
    private fun updateClusters(newVisiblePickupPoints: List<PickupPoint>) {
        pickupMarkers?.apply {
            if (newVisiblePickupPoints.isEmpty()) {
                clearItems()
            } else {
                addMissingMarkers(newVisiblePickupPoints)
                removeStaleMarkers(newVisiblePickupPoints)
            }
            cluster() // Clustering is handled in background
        }
    }

    private fun PickupPointsClusterManager.addMissingMarkers(pickupPoints: List<PickupPoint>) {
        pickupPoints
            .forEach { point ->
                val ifPointNotInCluster = getClusterItems().none { item -> item.position == point.coordinates.toLatLng() }
                if (ifPointNotInCluster) addItem(PickupPointClusterItem(point.id, point.coordinates))
            }
    }

    private fun PickupPointsClusterManager.removeStaleMarkers(pickupPoints: List<PickupPoint>) {
        getClusterItems().forEach { item ->
            val ifClusterItemIsOutOfDate = pickupPoints.none { point -> point.coordinates.toLatLng() == item.position }
            if (ifClusterItemIsOutOfDate) removeItem(item)
        }
    }

    internal fun renderMapState(selection: SelectedPickupPoint?) {
        // A null selection is ignored, so the card and camera keep showing the previous point.
        selection ?: return
        awaitMapReady { googleMap ->
            showSelectedPickupPoint(selection.pickupPoint)
            setMarkerState(selection.workHoursState)
            googleMap.selectPickupPoint(
                selectedPickupPoint = selection.pickupPoint,
                isAnimatedSelection = selection.isAnimatedSelection,
                shouldMoveCamera = selection.shouldMoveCamera,
            )
        }

    }

    internal fun showStatus(state: PickupPointActionState) {
        // The price label doubles as the action status line and is hidden completely when the
        // state is Gone.
        with(selectedParcelLockerBinding.priceLabel) {
            when (state) {
                is PickupPointActionState.Visible -> {
                    isVisible = true
                    setText(state.stringResId)
                }
                PickupPointActionState.Gone -> {
                    isVisible = false
                }
            }
        }
    }

    private fun showDeliveryTime(selectedPickupPoint: PickupPoint) {
        with(selectedParcelLockerBinding) {
            // A null or blank description hides both the title and the value, so no empty header
            // is left on the card.
            if (selectedPickupPoint.getDeliveryTimeDescription().isNotNullOrBlank()) {
                pickupStoreDeliverTimeValue.text = selectedPickupPoint.getDeliveryTimeDescription()
                pickupStoreDeliverTimeTitle.isVisible = true
                pickupStoreDeliverTimeValue.isVisible = true
            } else {
                pickupStoreDeliverTimeTitle.isVisible = false
                pickupStoreDeliverTimeValue.isVisible = false
            }
        }
    }

    private fun showSelectedPickupPoint(selectedPickupPoint: PickupPoint) = with(selectedParcelLockerBinding) {
        openingLabel.text = selectedPickupPoint.displayName
        titleLabel.text = selectedPickupPoint.address.formatPickupPointAddress()
        primaryButton.isEnabled = true
        primaryButton.setOnClickListener {
            pickupViewModel.onSelectPickupPointClick(selectedPickupPoint)
        }
        // Hidden first, so a previous point's distance does not linger. It is shown again only
        // when both the distance and its formatted text are non-null.
        pickupPointDistanceTextView.isVisible = false
        selectedPickupPoint.distance?.let { distance ->
            distanceFormatter.format(distance.meters)?.let { distanceLabelText ->
                pickupPointDistanceTextView.text = distanceLabelText
                pickupPointDistanceTextView.isVisible = true
            }
        }
        // The entry animation plays only when the card is hidden, so switching between points does
        // not replay it.
        if (selectedParcelLockerCardView.isVisible.not()) {
            selectedParcelLockerCardView.animateViewIn()
        }
        // Bottom padding equal to the card height keeps the map's content clear of the card. Until
        // the card has been measured, its height is not yet valid, so the padding waits for the
        // next layout pass.
        if (selectedParcelLockerCardView.isLaidOut && selectedParcelLockerCardView.isLayoutRequested.not()) {
            googleMap?.setPadding(16.dpToPx(), 16.dpToPx(), 0, selectedParcelLockerCardView.height)
        } else {
            selectedParcelLockerCardView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed on first call, so the padding is set once per wait and listeners
                        // do not pile up over repeated selections.
                        view.removeOnLayoutChangeListener(this)
                        googleMap?.setPadding(16.dpToPx(), 16.dpToPx(), 0, view.height)
                    }
                }
            )
        }
        showDeliveryTime(selectedPickupPoint)
    }

    private fun setMarkerState(state: WorkingHours) {
        // The working hours view shows the selected point's work-hours state.
        selectedParcelLockerBinding.workingHoursView.bindWorkHoursState(state)
    }

    private fun setZoomHintVisible(isVisible: Boolean) {
        with(binding.zoomMapHintTextView) {
            this.isVisible = isVisible
        }
    }

    internal fun setLoading(isLoading: Boolean) {
        // Drives the loading state of the card's select button while the pickup action runs.
        selectedParcelLockerBinding.primaryButton.isLoading = isLoading
    }

    internal fun moveCameraToCoordinates(defaultCoordinates: MapCoordinates) {
        // Jumps without animation to a fixed zoom of 12.5, whatever the current zoom is.
        googleMap?.moveCamera(defaultCoordinates.toLatLng(), 12.5F)
    }

    internal fun updateUserLocation(userCoordinates: MapCoordinates) {
        val newCoordinates = userCoordinates.toLatLng()
        // The marker is redrawn only when none exists or the position changed. The camera follows
        // the new coordinates on every emission either way.
        if (userLocationCircle == null || newCoordinates != userLocationCircle?.position) {
            userLocationCircle?.remove()
            userLocationCircle = googleMap?.createUserCircle(newCoordinates)
        }
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(newCoordinates))
    }

    private fun GoogleMap.createUserCircle(position: LatLng): com.google.android.gms.maps.model.Marker? {
        return addMarker(
            context = requireContext(),
            coordinates = position,
            drawableResId = DrawableResources.userLocationIcon,
            drawableTint = getThemeResourceId(
                com.google.android.material.R.attr.colorSecondary,
            ),
        )
    }

    private fun GoogleMap.selectPickupPoint(
        selectedPickupPoint: PickupPoint,
        isAnimatedSelection: Boolean,
        shouldMoveCamera: Boolean,
    ) {
        val latLng = selectedPickupPoint.coordinates.toLatLng()
        val currentZoom = cameraPosition.zoom
        // The zoom is raised to at least 15 but never lowered: 12 becomes 15, while 17 stays 17.
        val newZoom = currentZoom.coerceAtLeast(15F)
        if (shouldMoveCamera) {
            if (isAnimatedSelection) {
                animateCamera(latLng, newZoom)
            } else {
                moveCamera(latLng, newZoom)
            }
        }
        // The marker is highlighted even when the camera is left where it is.
        pickupMarkers?.selectPosition(latLng)
    }

    private fun View.animateViewIn() {
        // The view is made visible before the enter animation is attached, so it is on screen when
        // the animation runs.
        isVisible = true
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            AttrResources.viewEnterAnimation,
        )
        setAnimation(animation)
    }

    internal fun showPermissionRationaleDialog() {
        // A new dialog is built on every call.
        locationPermissionRationaleDialogBuilder.createDialog().show()
    }

    companion object Factory {
        /**
         * The three values are stored under these string keys, and whatever reads the arguments
         * must use the same keys.
         */
        fun newInstance(
            transportMethod: ChoosableTransportMethod,
            pickupMethod: PickupMethod,
            updateSummaryFlow: Boolean,
        ): GooglePickupPointMapFragment = GooglePickupPointMapFragment().withArguments(
            "TRANSPORT_METHOD" to transportMethod,
            "PICKUP_METHOD" to pickupMethod,
            "UPDATE_SUMMARY_FLOW" to updateSummaryFlow,
        )
    }
}
