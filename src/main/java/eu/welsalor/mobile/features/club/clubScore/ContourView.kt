/*
 * Draws a two-part outline track with gradient progress bars for club points. onMeasure rebuilds
 * all geometry when the size changes: the three arc rectangles, the vertical extent of the bars,
 * the contour path with its bounds, and one horizontal gradient for each half. onDraw fills and
 * strokes the contour, then draws the first level's bar in the left half and the second level's
 * bar in the right half. setLevels and setValue store state and invalidate, and the bars stay
 * hidden until points and levels are set.
 */
package eu.welsalor.mobile.features.club.clubScore

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.features.club.ClubColors
import eu.welsalor.mobile.features.club.level.UiClubConfigLevel
import eu.welsalor.mobile.utils.view.common.getColor
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ContourView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val strokePaint: Paint
    private val fillPaint: Paint

    /**
     * Arc rectangles: the left end circle, the middle circle and the right end circle of the
     * contour.
     */
    private val outerArcBounds = RectF()
    private val innerArcBounds = RectF()
    private val rightArcBounds = RectF()

    /**
     * Bounds of the contour path, whose height and width size both bars.
     */
    private val bounds = RectF()
    private val path = Path()
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var secondProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressPath = Path()
    private var secondProgressPath = Path()

    /**
     * Only the right corners are rounded, so a bar that has not reached its range end gets a
     * rounded tip and a square start.
     */
    private val cornerRadius = dpToPx(8f)
    private val cornerRadii = floatArrayOf(
        0f, 0f, // top left
        cornerRadius, cornerRadius, // top right
        cornerRadius, cornerRadius, // bottom right
        0f, 0f, // bottom left
    )
    private val spacing = dpToPx(2f)

    /**
     * Vertical extent of both bars, set by updateVerticalBounds.
     */
    private var top = 0f
    private var bottom = 0f
    private var levels: List<UiClubConfigLevel> = emptyList()
    private var value: ClubPoints? = null

    init {
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = getColor(ClubColors.clubPrimaryColor)
            strokeWidth = dpToPx(1f)
        }
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = getColor(ColorIds.fillColor)
        }
        // The geometry uses the full view size, so any padding set from attributes is rejected at
        // construction.
        if (hasPadding()) throw IllegalArgumentException("This view doesn't support padding. Don't set it here")
    }

    override fun onDraw(canvas: Canvas) {
        drawFill(canvas)
        drawStroke(canvas)
        drawProgress(canvas)
        drawSecondProgress(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Raw spec sizes drive the geometry. The current width and height are 0 before the first
        // layout, so the first measure with a nonzero size builds everything.
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // Geometry is rebuilt when either width or height differs from the current size.
        val sizeChanged = this@ContourView.width != width.toInt() ||
            this@ContourView.height != height.toInt()

        setMeasuredDimension(
            getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(this.suggestedMinimumHeight, heightMeasureSpec)
        )

        if (sizeChanged) {
            // For example, in a 300 x 60 view the middle circle is centred at x 150, every radius
            // is 30, and the right circle spans x 240 to 300.
            val centerX = width / 2
            val radius = height / 2
            updateVerticalBounds(radius = radius)
            setInsetRect(rect = outerArcBounds, 0f, height, height, 1f, 0f)
            setInsetRect(rect = innerArcBounds, centerX - radius, centerX + radius, height, 0f, 0f)
            setInsetRect(rect = rightArcBounds, width - height, width, height, 0f, 1f)
            // Reads the arc rectangles set just above, so it must run after them.
            buildContourPath(path, width, radius)

            path.computeBounds(bounds, true)

            applyGradient(
                progressPaint,
                0f,
                centerX,
                getColor(ClubColors.clubTextColor),
                getColor(ClubColors.clubSecondaryColor),
            )
            // The gradients split at centerX, so each bar shades across its own half.
            applyGradient(
                secondProgressPaint,
                centerX,
                width,
                getColor(ClubColors.clubSecondaryColor),
                getColor(ClubColors.clubAccentColor),
            )
        }
    }

    private fun cosDegrees(value: Float) = abs(cos(value.toRadians()))

    private fun sinDegrees(value: Float) = abs(sin(value.toRadians()))

    private fun Float.toRadians() = Math.toRadians(this.toDouble()).toFloat()

    private fun hasPadding() =
        paddingBottom != 0 || paddingTop != 0 || paddingStart != 0 || paddingEnd != 0

    private fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )

    private fun updateVerticalBounds(radius: Float) {
        // For example, with radius 30 and 1dp = 1px, the offset is 30 × 0.966 + 0.25 ≈ 29.2, which
        // gives top ≈ 0.8 and bottom ≈ 59.2.
        val verticalOffset = radius * cosDegrees(15f) + dpToPx(1f) / 4f
        top = radius - verticalOffset
        bottom = radius + verticalOffset
    }

    private fun drawFill(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
    }

    private fun drawStroke(canvas: Canvas) {
        canvas.drawPath(path, strokePaint)
    }

    /**
     * Bar length is a share of the left half, counted from pointsFrom of the first level and
     * capped at the range width. For example, with bounds 298 × 58, 1dp = 1px, a range of 0 to
     * 1000 and 500 points: sideOffset = 27, barStartX = 52, and endX = 2 + (149 − 27 − 52) × 0.5 =
     * 37.
     */
    private fun drawProgress(canvas: Canvas) {
        if (value == null || levels.isEmpty()) return

        // assuming first level range is the main progress
        val height = bounds.height()
        val right = bounds.width()
        val base = dpToPx(4f)
        val sideOffset = (height - base) / 2f
        val barStartX = sideOffset * 2f - spacing
        val range = levels.first().clubPointsRange
        val maxValue = range.pointsTo.amount - range.pointsFrom.amount
        val startValue = value!!.amount.coerceAtMost(maxValue)
        val endX = (base / 2f) + ((right / 2f) - sideOffset - barStartX) * startValue / maxValue

        val localBounds = RectF(barStartX, top, barStartX + endX, bottom)
        progressPath.reset()
        // At or past the range end the bar is drawn with square corners.
        if (value!!.amount >= range.pointsTo.amount) {
            progressPath.addRect(localBounds, Path.Direction.CW)
        } else {
            progressPath.addRoundRect(localBounds, cornerRadii, Path.Direction.CW)
        }
        canvas.drawPath(progressPath, progressPaint)
    }

    private fun drawSecondProgress(canvas: Canvas) {
        // No second bar while the first range's containsPoints is true.
        if (value == null || levels.size < 2) return

        // assuming second level range is the secondary progress
        if (levels.first().clubPointsRange.containsPoints(value!!)) {
            return
        }
        val height = bounds.height()
        val right = bounds.width()
        val base = dpToPx(4f)
        val sideOffset = (height - base) / 2f
        // For example, with width 298 and sideOffset 27: barStartX = 174. With a range of 1000 to
        // 3000 and 2000 points, endX = (298 − 54 − 174) × 1000 / 2000 = 35.
        val barStartX = right / 2f + sideOffset - spacing
        val range = levels[1].clubPointsRange
        val min = range.pointsFrom.amount
        val max = range.pointsTo.amount
        val startValue = value!!.amount.coerceAtMost(max)
        val endX =
            (right - sideOffset * 2f - barStartX) * (startValue - min) / (max - min)
        val localBounds = RectF(barStartX, top, barStartX + endX, bottom)

        secondProgressPath.reset()
        if (value!!.amount >= range.pointsTo.amount) {
            secondProgressPath.addRect(localBounds, Path.Direction.CW)
        } else {
            secondProgressPath.addRoundRect(localBounds, cornerRadii, Path.Direction.CW)
        }
        canvas.drawPath(secondProgressPath, secondProgressPaint)
    }

    /**
     * Insets the rectangle by 1dp on every side, plus leftMargin or rightMargin times 1dp on the
     * sides. The top is always 1dp.
     */
    private fun setInsetRect(
        rect: RectF,
        left: Float,
        right: Float,
        bottom: Float,
        leftMargin: Float,
        rightMargin: Float,
    ) {
        val padding = dpToPx(1f)
        rect.set(
            left + padding * (1 + leftMargin),
            padding,
            right - padding * (1 + rightMargin),
            bottom - padding
        )
    }

    /**
     * The gradient is horizontal between left and right, and CLAMP keeps the end colours outside
     * that span.
     */
    private fun applyGradient(
        paint: Paint,
        left: Float,
        right: Float,
        startColor: Int,
        endColor: Int,
    ) {
        paint.style = Paint.Style.FILL
        paint.shader = LinearGradient(
            left,
            0f,
            right,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * The path is a left circle opened by 330° from 15°, a line, the top of the middle circle, a
     * line, the right circle, a line back, the bottom of the middle circle and a final line. Each
     * line moves offset = width/2 − r − 2·side horizontally.
     */
    private fun buildContourPath(contourPath: Path, width: Float, radius: Float) {
        path.reset()
        path.moveTo(0f, 0f)
        val side = sqrt(radius.toDouble().pow(2) - (sinDegrees(15f) * radius / 2f).pow(2)).toFloat()
        val offset = (width / 2f) - radius - 2 * side
        val negativeOffset = offset * -1
        contourPath.addArc(outerArcBounds, 15f, 330f)
        contourPath.rLineTo(offset, 0f)
        contourPath.arcTo(innerArcBounds, 195f, 150f)
        contourPath.rLineTo(offset, 0f)
        contourPath.arcTo(rightArcBounds, 195f, 330f)
        contourPath.rLineTo(negativeOffset, 0f)
        contourPath.arcTo(innerArcBounds, 15f, 150f)
        contourPath.rLineTo(negativeOffset, 0f)
    }

    /**
     * The new levels take effect on the next onDraw.
     */
    fun setLevels(levels: List<UiClubConfigLevel>) {
        this.levels = levels
        invalidate()
    }

    /**
     * Points are kept as given, and each bar caps them at its range end when drawing.
     */
    fun setValue(value: ClubPoints) {
        this.value = value
        invalidate()
    }
}
