// Stand-in for Huawei HMS Map Kit's BitmapDescriptor (com.huawei.hms:maps, not served): a marker
// image, given as a bitmap or as a drawable resource.
package com.huawei.hms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(
    val bitmap: Bitmap?,
    val resourceId: Int,
)
