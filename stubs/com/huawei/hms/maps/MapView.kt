// Stand-in for Huawei HMS Map Kit's MapView (com.huawei.hms:maps, not served): a plain view that
// holds one HuaweiMap, hands it to getMapAsync callbacks and draws the map's markers where the
// camera puts them (no map tiles); a tap on a marker goes to the map's marker click listener.
package com.huawei.hms.maps

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.huawei.hms.maps.model.Marker
import kotlin.math.abs

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mainHandler = Handler(Looper.getMainLooper())

    internal val map: HuaweiMap = HuaweiMap().also { map ->
        map.density = resources.displayMetrics.density
        map.onChanged = { invalidate() }
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f

    init {
        setWillNotDraw(false)
    }

    /** The map is handed over on the main thread once the current work there is done. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        mainHandler.post { callback.onMapReady(map) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.widthPx = w
        map.heightPx = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        map.markers.forEach { marker ->
            val bounds = iconBounds(marker) ?: return@forEach
            val icon = marker.icon ?: return@forEach
            val bitmap = icon.bitmap
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, bounds.left.toFloat(), bounds.top.toFloat(), null)
            } else {
                val drawable = ContextCompat.getDrawable(context, icon.resourceId) ?: return@forEach
                drawable.bounds = bounds
                drawable.draw(canvas)
            }
        }
    }

    /** Where the marker's icon is drawn: its anchor is the middle of the icon's bottom edge. */
    private fun iconBounds(marker: Marker): Rect? {
        val icon = marker.icon ?: return null
        val (x, y) = map.toScreen(marker.position)
        val bitmap = icon.bitmap
        val (width, height) = when {
            bitmap != null -> bitmap.width to bitmap.height
            icon.resourceId != 0 -> ContextCompat.getDrawable(context, icon.resourceId)
                ?.let { it.intrinsicWidth.coerceAtLeast(1) to it.intrinsicHeight.coerceAtLeast(1) }
                ?: return null
            else -> return null
        }
        val left = (x - width / 2f).toInt()
        return Rect(left, (y - height).toInt(), left + width, y.toInt())
    }

    /** A tap goes to the topmost marker under it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) return true
                val tapped = map.markers.lastOrNull { marker ->
                    iconBounds(marker)?.contains(event.x.toInt(), event.y.toInt()) == true
                }
                if (tapped != null && map.clickMarker(tapped)) return true
                return performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
