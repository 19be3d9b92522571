// Stand-in for Huawei HMS Map Kit's Marker (com.huawei.hms:maps, not served): a marker the map
// keeps until it is removed.
package com.huawei.hms.maps.model

class Marker internal constructor(
    position: LatLng,
    icon: BitmapDescriptor?,
    private val onChange: (Marker, removed: Boolean) -> Unit,
) {

    var position: LatLng = position
        set(value) {
            field = value
            onChange(this, false)
        }

    var icon: BitmapDescriptor? = icon
        private set

    /** Any object the app keeps with the marker. */
    var tag: Any? = null

    fun setIcon(descriptor: BitmapDescriptor?) {
        icon = descriptor
        onChange(this, false)
    }

    fun remove() {
        onChange(this, true)
    }

    companion object {
        internal fun create(
            options: MarkerOptions,
            onChange: (Marker, Boolean) -> Unit,
        ): Marker = Marker(
            checkNotNull(options.position) { "MarkerOptions need a position" },
            options.icon,
            onChange,
        )
    }
}
