// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): a row of dots,
// one per page, the selected one filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Hands attrs only to View and reads no piv_ attributes, so a count, colors or radius set in a
 * layout are ignored in this stub, unlike the library's PageIndicatorView, which applies them.
 */
open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33B5E5") }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }

    var count: Int = 0
        private set

    var selection: Int = 0
        private set

    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(0)
        selection = selection.coerceIn(0, (this.count - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun setSelection(position: Int) {
        selection = position.coerceIn(0, (count - 1).coerceAtLeast(0))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * spacing).toInt()
        val height = (2 * radius).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (index in 0 until count) {
            val centerX = paddingLeft + radius + index * (2 * radius + spacing)
            canvas.drawCircle(centerX, centerY, radius, if (index == selection) selectedPaint else unselectedPaint)
        }
    }
}
