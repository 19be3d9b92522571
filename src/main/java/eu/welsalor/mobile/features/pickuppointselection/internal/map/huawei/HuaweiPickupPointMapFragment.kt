/*
 * Shows pickup points on a Huawei map as clustered markers, with a card for the selected point and
 * a marker for the user's location. When the view is created, initializeMap waits for the map from
 * the child SafeHuaweiMapFragment. It then builds the cluster manager, configures the map, starts
 * the flow collectors, wires the search view and tells pointsViewModel the map is ready. After
 * that, the view models drive everything. Map states rebuild the clusters, selections fill the
 * card and move the camera, location updates move the user marker, and action states update the
 * card's action label and loading state. clusterManager and pickupMarker belong to the map of the
 * current view and are replaced on each initializeMap.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.AttrResources
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.model.pickuppoint.getDeliveryTimeDescription
import eu.welsalor.mobile.features.pickuppointselection.IdResources
import eu.welsalor.mobile.features.pickuppointselection.LayoutResources
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.databinding.GooglePickupPointMapFragmentBinding as HuaweiPickupPointMapFragmentBinding
import eu.welsalor.mobile.features.pickuppointselection.databinding.PickupPointCardBinding as ParcelLockerContentBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter
import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionsViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.map.SelectedPickupPoint
import eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog.OpenSettingsDialog
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress
import eu.welsalor.mobile.libraries.utils.huawei.clustering.Cluster
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterManager
import eu.welsalor.mobile.libraries.utils.huawei.maps.SafeHuaweiMapFragment
import eu.welsalor.mobile.libraries.utils.huawei.maps.addDrawableMarker
import eu.welsalor.mobile.libraries.utils.huawei.maps.animateToCoordinate
import eu.welsalor.mobile.libraries.utils.huawei.maps.moveToCoordinate
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch
import com.huawei.hms.maps.model.LatLngBounds
import eu.welsalor.mobile.libraries.utils.huawei.maps.animateToBounds

// Card views under the names this fragment uses (the map layout shares the Google map's bindings).
private val ParcelLockerContentBinding.pickupPointDistanceTextView get() = distanceLabel
private val ParcelLockerContentBinding.selectedParcelLockerCardView get() = cardView
private val ParcelLockerContentBinding.pickupStoreDeliverTimeTitle get() = headerLabel
private val ParcelLockerContentBinding.pickupStoreDeliverTimeValue get() = addressLabel

/** Hands the map fragment's map to blocks that read it as their receiver. */
@JvmInline
private value class MapHost(private val fragment: SafeHuaweiMapFragment) {
    /**
     * Passes the map that the fragment's onMap callback delivers as the receiver of block, so
     * callers can use HuaweiMap members directly.
     */
    fun onMap(block: HuaweiMap.() -> Unit) = fragment.onMap { it.block() }
}

/** Fits the camera to [bounds]; before the map view has its size, the camera stays put. */
private fun HuaweiMap.moveSafelyTo(bounds: LatLngBounds) {
    // Any exception from animateToBounds is caught and dropped here instead of reaching the
    // cluster click listener; the result is not used.
    runCatching { animateToBounds(bounds) }
}

/**
 * Map screen for pickup point selection on Huawei devices. It renders view-model state and
 * forwards map clicks, search clicks and card clicks back to the two view models.
 */
@AndroidEntryPoint
internal class HuaweiPickupPointMapFragment : BaseHuaweiMapFragment(
    LayoutResources.pickupPointMapLayout,
) {
    // injection
    internal lateinit var distanceFormatter: DistanceFormatter
    /**
     * Asked for a new dialog on every emission of mapReadyFlow.
     */
    internal lateinit var locationPermissionRationaleDialogBuilder: OpenSettingsDialog

    /**
     * Bound to the fragment's view, so it is only valid between view creation and destruction.
     */
    private val binding by lifecycleViewBinding(HuaweiPickupPointMapFragmentBinding::bind)

    /**
     * Scoped to this fragment and handles the card's action button, its label state and its
     * loading state.
     */
    private val actionsViewModel by viewModels<PickupPointActionsViewModel>()

    /**
     * Owned by the parent fragment, so this instance is shared with anything else that asks the
     * parent for the same view model.
     */
    private val pointsViewModel by viewModels<PickupPointsViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * User location marker on the current map; null means none has been drawn yet.
     * showUserLocation compares against its position to skip repeated coordinates.
     */
    private var pickupMarker: Marker? = null

    /**
     * Null until the map is ready, and every use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var clusterManager: PickupPointClusterManager? = null

    private val selectedParcelLockerContent: ParcelLockerContentBinding
        get() = binding.selectedParcelLockerContent

    /**
     * Looks the child fragment up again on each call; the cast throws if the container does not
     * hold a SafeHuaweiMapFragment.
     */
    private fun mapFragment() = MapHost(childFragmentManager.findFragmentById(
        IdResources.mapContainerView,
    ) as SafeHuaweiMapFragment)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs in onAttach, which comes before the view and its child map fragment are created.
        MapsInitializer.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeMap()
    }

    private fun initializeMap() {
        // The cluster manager is created before the collectors start, so map states that arrive
        // later find it. onMapInitialized is called only after the collectors are launched.
        mapFragment().onMap {
            clusterManager = setupClusters(this)
            // A new view gets a new map, so the old marker object is dropped rather than removed.
            pickupMarker = null // the last view's map held it; this view's map gets its own
            setupMap(this)
            observeViewModels()
            setupSearchView()
            pointsViewModel.onMapInitialized()
        }
    }

    /**
     * Moves the camera without animation and keeps the current zoom handling of moveToCoordinate;
     * the mapCoordinatesEventFlow collector calls it.
     */
    internal fun setCameraToCoordinates(defaultCoordinates: MapCoordinates) {
        mapFragment().onMap {
            moveToCoordinate(defaultCoordinates.toLatLng())
        }
    }

    private fun setupSearchView() = with(binding.searchView) {
        // The end icon asks for location permission, while a click anywhere else on the view
        // starts the pickup point search.
        setOnEndIconClickListener { pointsViewModel.requestLocationPermission() }
        setOnClickListener { actionsViewModel.onSearchPickupPointClick() }
    }

    private fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs only while the view is at least RESUMED; it is cancelled on
            // pause and started again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pointsViewModel.pointsDataStateFlow.collect { showMapState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pointsViewModel.mapCoordinatesEventFlow.collect { setCameraToCoordinates(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pointsViewModel.userPointSelectionFlow.collect { showSelectedPoint(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pointsViewModel.mapCoordinatesFlow.collect { showUserLocation(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The emitted value is ignored; each emission shows the permission rationale
                // dialog.
                pointsViewModel.mapReadyFlow.collect { showLocationPermissionRationale() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                actionsViewModel.state.collect { updateActionState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                actionsViewModel.loading.collect { showLoading(it) }
            }
        }
    }

    /**
     * The card's price label serves as the action label: Visible shows it with the given text
     * resource, and Gone hides it.
     */
    internal fun updateActionState(
        buttonState: PickupPointActionState,
    ) = with(selectedParcelLockerContent.priceLabel) {
        when (buttonState) {
            is PickupPointActionState.Visible -> {
                isVisible = true
                setText(buttonState.stringResId)
            }
            PickupPointActionState.Gone -> {
                isVisible = false
            }
        }
    }

    internal fun showLocationPermissionRationale() {
        locationPermissionRationaleDialogBuilder
            .createDialog()
            .show()
    }

    /**
     * Each point becomes an item carrying only its id and coordinates; nothing happens while the
     * cluster manager is null.
     */
    private fun addClusterItems(pickupPoints: List<PickupPoint>) {
        clusterManager?.addItems(
            pickupPoints.map { point ->
                PickupPointClusterItem(point.id, point.coordinates)
            },
        )
    }

    internal fun showLoading(isLoading: Boolean) {
        // Shown on the card's primary button, which is also the one that triggers
        // onSelectPickupPointClick.
        selectedParcelLockerContent.primaryButton.isLoading = isLoading
    }

    private fun showSelectedPoint(
        selectedPickupPoint: SelectedPickupPoint?,
    ) {
        // A null selection leaves the card, the camera and the markers as they are.
        if (selectedPickupPoint == null) return
        mapFragment().onMap {
            showSelection(this, selectedPickupPoint)
        }
    }

    private fun showPickupPointDetails(pickupPoint: PickupPoint) {
        selectedParcelLockerContent.apply {
            // The opening label carries the point's display name, and the title label carries its
            // formatted address.
            openingLabel.text = pickupPoint.displayName
            titleLabel.text = pickupPoint.address.formatPickupPointAddress()

            primaryButton.isEnabled = true
            // The listener is replaced on each selection, so a click always submits the point now
            // shown.
            primaryButton.setOnClickListener {
                actionsViewModel.onSelectPickupPointClick(pickupPoint)
            }
            // Hidden first, so a point without a distance, or one the formatter returns null for,
            // does not keep the previous point's text.
            pickupPointDistanceTextView.isVisible = false
            pickupPoint.distance?.meters
                ?.let { distanceFormatter.format(it) }
                ?.let {
                    pickupPointDistanceTextView.text = it
                    pickupPointDistanceTextView.isVisible = true
                }

            // The show animation runs only when the card first appears; later selections just
            // refill the visible card.
            if (!selectedParcelLockerCardView.isVisible) {
                showCard(selectedParcelLockerCardView)
            }
            // keep the map content clear of the card once its size is known
            selectedParcelLockerCardView.doOnLayout { view ->
                mapFragment().onMap {
                    // The bottom padding equals the card height, so a 240 px card gives 240 px of
                    // padding. doOnLayout runs at once if the card is already laid out, otherwise
                    // after its next layout.
                    setPadding(0, 0, 0, view.height)
                }
            }

            showDeliveryTime(pickupPoint)
        }
    }

    private fun showDeliveryTime(selectedPickupPoint: PickupPoint) {
        with(selectedParcelLockerContent) {
            // Both the title and the value are shown only for a description that is not null or
            // blank; otherwise both are hidden.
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

    private fun showSelection(
        map: HuaweiMap,
        selectedPickupPoint: SelectedPickupPoint,
    ) {
        // The card is filled before the camera moves, so the padding request from
        // showPickupPointDetails is already queued.
        showPickupPointDetails(selectedPickupPoint.pickupPoint)
        setWorkingHours(selectedPickupPoint.workHoursState)

        moveToSelection(
            map = map,
            selectedPickupPoint = selectedPickupPoint.pickupPoint,
            isAnimatedSelection = selectedPickupPoint.isAnimatedSelection,
            shouldMoveCamera = selectedPickupPoint.shouldMoveCamera,
        )
    }

    private fun updateClusterItems(newVisiblePickupPoints: List<PickupPoint>) {
        clusterManager?.apply {
            // All items are cleared and the visible set is added again, so points that left the
            // set disappear; an empty list leaves the map with no items.
            clearItems()
            if (newVisiblePickupPoints.isNotEmpty()) {
                addClusterItems(newVisiblePickupPoints)
            }

            // Runs even for an empty list, so the markers already on screen are reclustered away.
            cluster()
        }
    }

    private fun showMapState(state: MapState) {
        // The hint is shown only for Error and hidden for every other state.
        setZoomHintVisible(isVisible = state == MapState.Error)

        when (state) {
            is MapState.Success -> {
                updateClusterItems(
                    newVisiblePickupPoints = state.points,
                )
            }
            // An error removes all pickup point markers; any other non-success state leaves the
            // clusters as they were.
            MapState.Error -> {
                updateClusterItems(newVisiblePickupPoints = emptyList())
            }
            else -> Unit
        }
    }

    internal fun showUserLocation(coordinates: MapCoordinates) {
        // On the first call pickupMarker is null, so the comparison fails and a marker is drawn.
        val latLng = coordinates.toLatLng()
        // update only if the location changed
        if (latLng == pickupMarker?.position) return

        mapFragment().onMap {
            // The old marker is removed before the new one is added, so at most one user marker
            // exists on the map.
            pickupMarker?.remove()
            pickupMarker = addDrawableMarker(
                context = requireContext(),
                coordinates = latLng,
                drawableResId = DrawableResources.userLocationMarker,
                drawableTint = getThemeResourceId(com.google.android.material.R.attr.colorSecondary),
            )
            // The camera follows every changed user location.
            moveToCoordinate(latLng)
        }
    }

    private fun setWorkingHours(workingHours: WorkingHours) {
        selectedParcelLockerContent.workingHoursView.bindWorkHoursState(workingHours)
    }

    private fun setZoomHintVisible(isVisible: Boolean) {
        binding.zoomMapHintTextView.isVisible = isVisible
    }

    private fun setupClusters(googleMap: HuaweiMap): PickupPointClusterManager =
        PickupPointClusterManager(requireContext(), googleMap)
            .also { clusterManager ->
                clusterManager.setOnClusterListener(
                    object : ClusterManager.OnClusterListener<PickupPointClusterItem> {
                        override fun onClusterClick(
                            cluster: Cluster<PickupPointClusterItem>,
                        ): Boolean {
                            // The camera is fitted to the bounds of the clicked cluster's item
                            // positions; if boundsOf returns null, the camera stays where it is.
                            cluster.items.map { clusterItem -> clusterItem.position }
                                .asIterable()
                                .boundsOf()
                                ?.let { coordinateBounds ->
                                    mapFragment().onMap {
                                        moveSafelyTo(coordinateBounds)
                                    }
                                }

                            // Returning true marks the click as handled by this listener.
                            return true
                        }

                        override fun onClusterItemClick(clusterItem: PickupPointClusterItem): Boolean {
                            // Only the item's point id goes to the view model; nothing on the map
                            // changes here directly.
                            pointsViewModel.selectPickupPointById(clusterItem.pointId)
                            return true
                        }
                    },
                )
            }

    private fun setupMap(googleMap: HuaweiMap) {
        // The safe call skips this setup when the map returns no UI settings.
        googleMap.uiSettings?.apply {
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }
        googleMap.setOnCameraIdleListener {
            // Each time the camera stops, the visible region is converted and reported, so panning
            // and zooming both send new bounds.
            val bounds = googleMap.projection.visibleRegion.latLngBounds.toMapBounds()
            pointsViewModel.onMapBoundsChanged(bounds)
        }
    }

    private fun showCard(cardView: View) {
        cardView.isVisible = true
        // The animation comes from a theme attribute resource and is set on the view after it
        // becomes visible.
        cardView.animation = AnimationUtils.loadAnimation(requireContext(), AttrResources.showCardAnimation)
    }

    private fun moveToSelection(
        map: HuaweiMap,
        selectedPickupPoint: PickupPoint,
        isAnimatedSelection: Boolean,
        shouldMoveCamera: Boolean,
    ) {
        val pointLatLng = selectedPickupPoint.coordinates.toLatLng()
        // Zoom never drops below 15, so a selection never zooms out: a current zoom of 12 becomes
        // 15, and 17 stays 17.
        val zoom = map.cameraPosition.zoom.coerceAtLeast(15f)
        // With shouldMoveCamera false, the camera stays put but the marker is still selected
        // below.
        if (shouldMoveCamera) {
            if (isAnimatedSelection) {
                map.animateToCoordinate(pointLatLng, zoom)
            } else {
                map.moveToCoordinate(pointLatLng, zoom)
            }
        }
        // Selection is passed to the cluster manager by id, whether or not the camera moved.
        clusterManager?.selectPoint(selectedPickupPoint.id)
    }

    override fun showPickupPoint(pickupPoint: PickupPoint) {
        // Routes points shown by the base class through the view model, the same path that map
        // clicks take.
        pointsViewModel.selectPickupPoint(pickupPoint)
    }

    companion object {
        /**
         * Packs the three values into the fragment's arguments under fixed string keys.
         */
        fun newInstance(
            transportMethod: ChoosableTransportMethod,
            pickupMethod: PickupMethod,
            updateSummaryFlow: Boolean,
        ) = HuaweiPickupPointMapFragment().withArguments(
            "TRANSPORT_METHOD" to transportMethod,
            "PICKUP_METHOD" to pickupMethod,
            "UPDATE_SUMMARY_FLOW" to updateSummaryFlow,
        )
    }
}
