// Stand-in for Huawei HMS Map Kit's MapView (com.huawei.hms:maps, not served): a plain view that
// holds one HuaweiMap, hands it to getMapAsync callbacks and draws the map's markers where the
// camera puts them (no map tiles).
package com.huawei.hms.maps

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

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
            val (x, y) = map.toScreen(marker.position)
            val icon = marker.icon ?: return@forEach
            val bitmap = icon.bitmap
            if (bitmap != null) {
                // The marker's anchor is the middle of its bottom edge.
                canvas.drawBitmap(bitmap, x - bitmap.width / 2f, y - bitmap.height, null)
            } else if (icon.resourceId != 0) {
                val drawable = ContextCompat.getDrawable(context, icon.resourceId) ?: return@forEach
                val width = drawable.intrinsicWidth.coerceAtLeast(1)
                val height = drawable.intrinsicHeight.coerceAtLeast(1)
                drawable.setBounds((x - width / 2f).toInt(), (y - height).toInt(), (x + width / 2f).toInt(), y.toInt())
                drawable.draw(canvas)
            }
        }
    }
}
