package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLngBounds
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.features.pickuppointselection.R
import eu.welsalor.mobile.features.pickuppointselection.databinding.HuaweiPickupPointMapFragmentBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointMapViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.map.SelectedPickupPoint
import eu.welsalor.mobile.libraries.utils.huawei.maps.animateToBounds
import eu.welsalor.mobile.libraries.utils.huawei.maps.moveToCoordinate
import eu.welsalor.mobile.utils.view.fragment.observeOnViewResumed
import eu.welsalor.mobile.utils.view.viewbinding.viewBinding

@AndroidEntryPoint
internal class HuaweiPickupPointMapFragment :
    Fragment(R.layout.huawei_pickup_point_map_fragment) {

    private val binding by viewBinding(HuaweiPickupPointMapFragmentBinding::bind)
    /**
     * Scoped to the parent fragment, so this map shares its state, coordinates and selection with
     * the parent and any sibling using the same owner.
     */
    private val viewModel: PickupPointMapViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Moves the camera straight to the point at the fixed detailed zoom. Bounds updates animate
     * instead.
     */
    private class CoordinatesCameraUpdate(private val coordinates: MapCoordinates) : (HuaweiMap) -> Unit {
        override fun invoke(map: HuaweiMap) {
            map.moveToCoordinates()
        }

        private fun HuaweiMap.moveToCoordinates() {
            moveToCoordinate(coordinates.toLatLng(), DETAILED_MAP_ZOOM)
        }
    }

    private class BoundsCameraUpdate(private val bounds: LatLngBounds) : (HuaweiMap) -> Unit {
        override fun invoke(map: HuaweiMap) {
            map.zoomToBounds()
        }

        private fun HuaweiMap.zoomToBounds() {
            animateToBounds(bounds)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    private fun registerObservers() {
        with(viewModel) {
            observeOnViewResumed(state) { renderState(it) }
            observeOnViewResumed(coordinates) { applyCoordinates(it) }
            observeOnViewResumed(selectedPickupPoint) { applySelection(it) }
        }
    }

    private fun renderState(state: MapState) {
        // With no bounds the camera is left where it is rather than reset.
        val bounds = state.toLatLngBounds() ?: return
        onMap(BoundsCameraUpdate(bounds))
    }

    private fun applyCoordinates(coordinates: MapCoordinates) {
        onMap(CoordinatesCameraUpdate(coordinates))
    }

    private fun applySelection(selection: SelectedPickupPoint) {
        // A selected point is centred the same way as plain coordinates.
        applyCoordinates(selection.coordinates)
    }

    // Runs the action once the Huawei map instance is available.
    private fun onMap(action: HuaweiMap.() -> Unit) {
        // Every call registers its own callback, so each emission gets its own camera update. When
        // emissions arrive close together, whichever callback runs last sets the final camera.
        binding.mapView.getMapAsync { map -> map.action() }
    }

    private companion object {
        const val DETAILED_MAP_ZOOM = 12.5f
    }
}
