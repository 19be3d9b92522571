// Stand-in for Huawei HMS Map Kit's CameraPosition (com.huawei.hms:maps, not served): where the
// camera looks and how far it is zoomed in.
package com.huawei.hms.maps.model

class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
) {
    override fun toString(): String = "CameraPosition{target=$target, zoom=$zoom}"
}
