// Stand-in for Huawei HMS Map Kit's LatLngBounds (com.huawei.hms:maps, not served): the rectangle
// between a south-west and a north-east corner.
package com.huawei.hms.maps.model

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2,
        )

    fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    override fun equals(other: Any?): Boolean =
        other is LatLngBounds && other.southwest == southwest && other.northeast == northeast

    override fun hashCode(): Int = 31 * southwest.hashCode() + northeast.hashCode()

    override fun toString(): String = "LatLngBounds{southwest=$southwest, northeast=$northeast}"
}
