/*
 * Draws a speech-bubble tooltip: a rounded rectangle with a triangular arrow on one horizontal
 * side and a single line of text. Construction reads the Tooltip styled attributes into a
 * TooltipStyle and copies its values into the public properties, whose setters redraw the view,
 * and text also triggers a new layout. onMeasure takes the width from the text bounds and the
 * height from a fixed constant. onDraw derives the rectangle, arrow and text position from the
 * current size and alignment on every frame. show, hide and showFor animate visibility with a
 * circular reveal from the left edge and suspend until it ends.
 */
package eu.welsalor.mobile.ui.view.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorInt
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType
import eu.welsalor.mobile.ui.view.tooltip.util.awaitAnimationEnd
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.spToPx
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class Tooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TooltipView(context, attrs, defStyleAttr) {

    /**
     * Must be set before the first measure or draw, because creating textPaint reads typeface,
     * which reads this.
     */
    @Inject
    lateinit var fontProvider: FontProvider

    /**
     * Set by loadStyle in init; the apply calls read it, so loadStyle has to run first.
     */
    private lateinit var tooltipStyle: TooltipStyle

    /**
     * Fetched from fontProvider on each read; textPaint reads it only once, when it is created.
     */
    private val typeface: Typeface
        get() = fontProvider.getTypeface(FontType.Medium)

    /**
     * Created on the first draw from backgroundSolidColor and backgroundAlpha; alpha is scaled
     * from 0..1 to 0..255, so the default 0.8 becomes 204.
     */
    private val filledPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = backgroundSolidColor
            alpha = (backgroundAlpha * 255).toInt()
        }
    }

    /**
     * Created on the first measure or draw; measureText uses it, so the measured width depends on
     * this size and typeface.
     */
    private val textPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = textColor
            textSize = Tooltip.textSize.toFloat()
            typeface = this@Tooltip.typeface
        }
    }

    /**
     * A new text changes the measured width, so the setter requests a layout as well as a redraw.
     */
    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Recomputed from the current text and textPaint on every read; onMeasure and onDraw both use
     * it.
     */
    private val textBounds: Rect
        get() = measureText(text, textPaint)

    @ColorInt
    var textColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var backgroundSolidColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var backgroundAlpha: Float = 0.8F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only drawing depends on the side; the width formula in onMeasure adds arrowWidth the same
     * way for both sides.
     */
    var arrowHorizontalAlignment: ArrowAlignment = ArrowAlignment.Start
        set(value) {
            field = value
            invalidate()
        }

    /**
     * These getters rebuild the shapes from the current width and height on each draw, so they
     * follow size changes.
     */
    private val backgroundArrow get() = createArrowTriangle(arrowHorizontalAlignment)

    private val backgroundRect get() = createBackgroundRect(arrowHorizontalAlignment)

    /**
     * Runs after the property initializers above, so each apply call overwrites the defaults
     * through the setters.
     */
    init {
        loadStyle(attrs, defStyleAttr)
        applyStyleText()
        applyArrowAlignment()
        applyStyleBackground()
    }

    /**
     * The tip lies on the view edge at mid-height, and the base lies on the line arrowWidth in
     * from that edge, spanning arrowHeight. Example: Start, height 66, arrowHeight 27, arrowWidth
     * 15 gives tip (0,33) and base (15,20)-(15,46), because 27/2 is 13 in integer division.
     */
    private fun createArrowTriangle(arrowAlignment: ArrowAlignment): Triple<Point, Point, Point> {
        val arrowTop = Point(
            if (arrowAlignment == ArrowAlignment.Start) 0 else width,
            height / 2
        )
        val arrowLeft = Point(
            if (arrowAlignment == ArrowAlignment.Start) arrowWidth else width - arrowWidth,
            height / 2 - arrowHeight / 2
        )
        val arrowRight = Point(
            if (arrowAlignment == ArrowAlignment.Start) arrowWidth else width - arrowWidth,
            height / 2 + arrowHeight / 2
        )
        return Triple(arrowTop, arrowLeft, arrowRight)
    }

    /**
     * Leaves an arrowWidth strip free on the arrow side for the triangle: Start spans
     * arrowWidth..width, and End spans 0..width-arrowWidth.
     */
    private fun createBackgroundRect(arrowAlignment: ArrowAlignment): RectF {
        return RectF(
            Rect(
                if (arrowAlignment == ArrowAlignment.Start) arrowWidth else 0,
                0,
                if (arrowAlignment == ArrowAlignment.Start) width else width - arrowWidth,
                height
            )
        )
    }

    private fun drawTriangle(
        canvas: Canvas,
        triangle: Triple<Point, Point, Point>,
        paint: Paint
    ) {
        // Create a path to represent the triangle
        val trianglePath = Path()
        trianglePath.fillType = Path.FillType.EVEN_ODD
        trianglePath.moveTo(triangle.first.x.toFloat(), triangle.first.y.toFloat())
        trianglePath.lineTo(triangle.second.x.toFloat(), triangle.second.y.toFloat())
        trianglePath.lineTo(triangle.third.x.toFloat(), triangle.third.y.toFloat())
        trianglePath.close()

        // Draw the triangle on the canvas
        canvas.drawPath(trianglePath, paint)
    }

    private fun applyArrowAlignment() {
        this.arrowHorizontalAlignment = tooltipStyle.arrowAlignment
    }

    private fun applyStyleBackground() {
        this.backgroundSolidColor = tooltipStyle.backgroundColor
        this.backgroundAlpha = tooltipStyle.backgroundAlpha
    }

    private fun loadStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.Tooltip,
            defStyleAttr,
            0
        )

        // Every value is copied out before recycle, because a recycled TypedArray must not be read
        // again.
        tooltipStyle = typedArray.createTooltipStyle(context)

        // Recycle the TypedArray after you've finished using it
        typedArray.recycle()
    }

    private fun applyStyleText() {
        this.text = tooltipStyle.text
        this.textColor = tooltipStyle.textColor
    }

    /**
     * getTextBounds returns the tight bounds of the glyphs, so width and height follow the actual
     * characters rather than the line height.
     */
    private fun measureText(text: String, paint: Paint): Rect {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    /**
     * Waits initialDelay, reveals, stays for duration, then collapses, so the total time is about
     * initialDelay plus both animations plus duration.
     */
    suspend fun showFor(duration: Duration, initialDelay: Duration = 100.milliseconds) {
        delay(initialDelay)
        show()
        delay(duration)
        hide()
    }

    /**
     * The circle grows from the left edge at mid-height, from radius 0 to width; the view is made
     * VISIBLE before awaiting so the reveal has content to show.
     */
    suspend fun show() {
        val anim = ViewAnimationUtils.createCircularReveal(
            this,
            0,
            height / 2,
            0f,
            width.toFloat()
        )
        this.visibility = VISIBLE
        anim.awaitAnimationEnd { this.visibility = INVISIBLE }
    }

    /**
     * Shrinks the same circle from width to 0. The view is set INVISIBLE afterwards because the
     * reveal clip stops applying once the animator finishes.
     */
    suspend fun hide() {
        val anim = ViewAnimationUtils.createCircularReveal(
            this,
            0,
            height / 2,
            width.toFloat(),
            0f
        )
        anim.awaitAnimationEnd { this.visibility = INVISIBLE }
        this.visibility = View.INVISIBLE
    }

    /**
     * The text is painted last so it lies over the fill. Its x is textPadding past the rectangle's
     * left edge. Its baseline sits at mid-height plus half the text bounds height, which centres
     * the glyphs, then moves up 2dp.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background rectangle with rounded corners
        canvas.drawRoundRect(
            backgroundRect,
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            filledPaint
        )

        // Draw the arrow triangle
        drawTriangle(canvas, backgroundArrow, filledPaint)

        // Draw the text
        canvas.drawText(
            text,
            if (arrowHorizontalAlignment == ArrowAlignment.Start) arrowWidth + textPadding.toFloat() else textPadding.toFloat(),
            (height / 2 + textBounds.height() / 2 - 2f.dpToPx()).toFloat(),
            textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Example: text width 60, textPadding 15 and arrowWidth 15 give 60 + 30 + 15 = 105, and
        // under AT_MOST 80 the result becomes 80.
        val desiredWidth = textBounds.width() + 2 * textPadding + arrowWidth
        // The height ignores the text and stays at minHeight unless the parent gives EXACTLY or a
        // smaller AT_MOST.
        val desiredHeight = minHeight

        // Handle different modes for width
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> desiredWidth.coerceAtMost(widthSize)
            else -> desiredWidth
        }

        // Handle different modes for height
        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {

        /**
         * Computed once when the companion object initializes; they are pixel Ints used directly
         * in the layout and drawing math.
         */
        private val minHeight = 22f.dpToPx()

        private val cornerRadius = 4f.dpToPx()

        private val textPadding = 5f.dpToPx()

        private val textSize = 10.spToPx()

        private val arrowWidth = 5f.dpToPx()

        private val arrowHeight = 9f.dpToPx()
    }
}
