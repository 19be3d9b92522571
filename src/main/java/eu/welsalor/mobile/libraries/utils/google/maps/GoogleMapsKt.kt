/*
 * Adds helpers to a GoogleMap: one draws a tinted drawable resource into a bitmap and places it as
 * a marker icon, and the others move or animate the camera to a point at a zoom level or to fit
 * bounds.
 */
package eu.welsalor.mobile.libraries.utils.google.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.core.content.ContextCompat

fun GoogleMap.addMarker(
    context: Context,
    coordinates: LatLng,
    drawableResId: Int,
    drawableTint: Int,
): Marker? {
    // The !! throws if the resource id resolves to no drawable.
    val elevatedMarkerDrawable = ContextCompat.getDrawable(context, drawableResId)!!
    val bitmap = Bitmap.createBitmap(
        elevatedMarkerDrawable.intrinsicWidth,
        elevatedMarkerDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    with(elevatedMarkerDrawable) {
        // The bitmap is sized from the drawable's intrinsic size, so these bounds make the
        // drawable fill it.
        setBounds(0, 0, canvas.width, canvas.height)
        // drawableTint is a color resource id, resolved to a color before tinting.
        DrawableCompat.setTint(this, ContextCompat.getColor(context, drawableTint))
        draw(canvas)
    }

    val markerOptions = MarkerOptions().position(coordinates).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    return addMarker(markerOptions)
}

fun GoogleMap.moveCamera(
    coordinates: LatLng,
    zoomFactor: Float,
) = moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoomFactor))

/**
 * Padding is in pixels around the bounds.
 */
fun GoogleMap.moveCameraToBounds(
    bounds: LatLngBounds,
    padding: Int = 100,
) = moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))

fun GoogleMap.animateCamera(
    coordinates: LatLng,
    zoomFactor: Float = 14f,
) = animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoomFactor))
