// Stand-in for Huawei HMS Map Kit's VisibleRegion (com.huawei.hms:maps, not served): the part of
// the map the view shows.
package com.huawei.hms.maps.model

class VisibleRegion(
    @JvmField val latLngBounds: LatLngBounds,
)
