// Stand-in for Huawei HMS Map Kit's OnMapReadyCallback (com.huawei.hms:maps, not served).
package com.huawei.hms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap)
}
