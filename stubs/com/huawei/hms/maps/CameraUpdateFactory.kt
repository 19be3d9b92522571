// Stand-in for Huawei HMS Map Kit's CameraUpdateFactory (com.huawei.hms:maps, not served).
package com.huawei.hms.maps

import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate { map -> CameraPosition(latLng, map.clampZoom(zoom)) }

    /**
     * Centres the bounds and takes the largest zoom at which they fit inside the view less
     * [padding] on each side.
     */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate { map -> CameraPosition(bounds.center, map.zoomToFit(bounds, padding)) }
}
