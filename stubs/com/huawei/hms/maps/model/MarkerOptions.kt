// Stand-in for Huawei HMS Map Kit's MarkerOptions (com.huawei.hms:maps, not served): what a new
// marker is made of.
package com.huawei.hms.maps.model

class MarkerOptions {

    var position: LatLng? = null
        private set

    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }

    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }
}
