package eu.welsalor.mobile.libraries.utils.huawei.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import androidx.core.content.ContextCompat
import kotlin.math.cos

/**
 * Add a marker at the given [coordinates] using [drawableResId] as the marker drawable and
 * [drawableTint] as the tint of the drawable.
 */
fun HuaweiMap.addDrawableMarker(
    context: Context,
    coordinates: LatLng,
    @DrawableRes drawableResId: Int,
    @ColorRes drawableTint: Int,
): Marker {
    // The drawable must report a positive intrinsic width and height, because the bitmap below is
    // sized from them.
    val icon = ContextCompat.getDrawable(context, drawableResId)!!

    // Create a new bitmap with the same size as the original drawable, and draw it on a canvas
    val bitmap = Bitmap.createBitmap(
        icon.intrinsicWidth,
        icon.intrinsicHeight,
        Bitmap.Config.ARGB_8888,
    )
    // The bounds match the bitmap so the drawable fills it. The tint is applied before drawing so
    // the pixels carry the tint colour.
    Canvas(bitmap).let { canvas ->
        icon.setBounds(0, 0, canvas.width, canvas.height)
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, drawableTint))
        icon.draw(canvas)
    }

    val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    // The returned Marker lets callers move or remove it later.
    return addMarker(
        MarkerOptions()
            .position(coordinates)
            .icon(markerIcon),
    )
}

/**
 * Animate camera to a 50 meter area around the given [coordinates].
 * The [zoomFactor] is not applied.
 */
fun HuaweiMap.animateToCoordinate(coordinates: LatLng, zoomFactor: Float) {
    // Padding 0 lets the area reach the map edges. The bounds span 50 metres each way from the
    // centre.
    animateCamera(
        CameraUpdateFactory.newLatLngBounds(
            boundsAround(
                center = coordinates,
                rangeInMeters = 50,
            ),
            0,
        ),
    )
}

/**
 * Animate to given [bounds] with [padding].
 */
fun HuaweiMap.animateToBounds(bounds: LatLngBounds, padding: Int = 100) {
    animateCamera(
        CameraUpdateFactory.newLatLngBounds(
            bounds,
            padding,
        ),
    )
}

/**
 * Create [LatLngBounds] object which creates boundary around
 * given [center] location using [rangeInMeters] as range.
 * Latitude is assigned to north-south axis (increase to north),
 * longitude is assigned to east-west axis (increase to east).
 */
fun boundsAround(center: LatLng, rangeInMeters: Int): LatLngBounds {
    // Approximate range expressed in degrees of latitude
    val latitudeDeviation = rangeInMeters * 8.9e-06

    // Degrees of longitude get shorter away from the equator, so the deviation is scaled by latitude
    val longitudeDeviation = latitudeDeviation / cos(Math.toRadians(center.latitude))

    // For example, 50 metres gives 50 * 8.9e-06 = 4.45e-4 degrees of latitude. At latitude 0 the
    // cosine is 1, so the longitude deviation is the same.
    val southWestBound = LatLng(center.latitude - latitudeDeviation, center.longitude - longitudeDeviation)

    val northEastBound = LatLng(center.latitude + latitudeDeviation, center.longitude + longitudeDeviation)

    // LatLngBounds takes the south-west corner first and the north-east corner second.
    return LatLngBounds(southWestBound, northEastBound)
}

/**
 * Move camera to provided [coordinates]. One can assign the desired [zoomFactor].
 */
fun HuaweiMap.moveToCoordinate(coordinates: LatLng, zoomFactor: Float = 14f) {
    // Jumps without animation, unlike animateToCoordinate and animateToBounds.
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            coordinates,
            zoomFactor,
        ),
    )
}
