// Stand-in for Huawei HMS Map Kit's Projection (com.huawei.hms:maps, not served): turns the camera
// and the view size into the visible region.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.VisibleRegion

class Projection internal constructor(private val map: HuaweiMap) {

    val visibleRegion: VisibleRegion
        get() = VisibleRegion(map.visibleBounds())
}
