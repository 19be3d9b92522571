// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView the user can
// zoom with two fingers, between 1x and 3x around the gesture's focus.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoom = Matrix()
    private var scale = 1f
    private var baseScaleType: ScaleType = scaleType

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            if (newScale == MIN_SCALE) {
                resetZoom()
                return true
            }
            if (scaleType != ScaleType.MATRIX) {
                // Zooming starts from what the base scale type shows.
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            zoom.postScale(newScale / scale, newScale / scale, detector.focusX, detector.focusY)
            scale = newScale
            imageMatrix = zoom
            return true
        }
    })

    private fun resetZoom() {
        scale = MIN_SCALE
        zoom.reset()
        scaleType = baseScaleType
    }

    /**
     * Only pinch zoom is handled in this stub; PhotoView itself also zooms on double tap and lets
     * a zoomed image be dragged, which here stays fixed around the pinch focus.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return scaleDetector.isInProgress || scale > MIN_SCALE || super.onTouchEvent(event)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
