// Stand-in for Huawei HMS Map Kit's CameraUpdate (com.huawei.hms:maps, not served): a camera move
// the map works out against its current view size.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.CameraPosition

class CameraUpdate internal constructor(
    internal val resolve: (HuaweiMap) -> CameraPosition,
)
