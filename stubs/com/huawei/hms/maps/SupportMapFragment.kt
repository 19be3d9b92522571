// Stand-in for Huawei HMS Map Kit's SupportMapFragment (com.huawei.hms:maps, not served): a
// fragment showing a MapView; getMapAsync callbacks get the map once the view exists.
package com.huawei.hms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Callbacks given before the view exists, or after onDestroyView, wait in a list until
 * onViewCreated hands them to the new MapView.
 */
open class SupportMapFragment : Fragment() {

    private var mapView: MapView? = null

    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()

    open fun getMapAsync(callback: OnMapReadyCallback) {
        val view = mapView
        if (view != null) {
            view.getMapAsync(callback)
        } else {
            pendingCallbacks += callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = MapView(inflater.context).also { mapView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { (view as MapView).getMapAsync(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): SupportMapFragment = SupportMapFragment()
    }
}
