// Stand-in for Huawei HMS Map Kit's BitmapDescriptorFactory (com.huawei.hms:maps, not served).
package com.huawei.hms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image, 0)

    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(null, resourceId)
}
