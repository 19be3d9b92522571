// Stand-in for Huawei HMS Map Kit's UiSettings (com.huawei.hms:maps, not served): the map's
// control switches and logo padding.
package com.huawei.hms.maps

class UiSettings internal constructor() {

    var isMapToolbarEnabled: Boolean = true

    var isZoomControlsEnabled: Boolean = true

    var logoPadding: IntArray = IntArray(4)
        private set

    fun setLogoPadding(left: Int, top: Int, right: Int, bottom: Int) {
        logoPadding = intArrayOf(left, top, right, bottom)
    }
}
