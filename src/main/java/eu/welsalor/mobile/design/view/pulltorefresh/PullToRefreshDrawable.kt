/*
 * Draws a spinning circular progress arc with an optional arrowhead at its end, in the color
 * resolved from the theme's colorSecondary attribute. The outer class owns a repeating 0-to-1
 * ValueAnimator whose update callback passes each value to updateRing, which rewrites the inner
 * Ring's trims and rotation, sets a whole-canvas angle and then invalidates. Ring keeps the arc as
 * fractions of a turn, plus snapshots that storeOriginals takes at start and on every repeat, so
 * each cycle continues from where the last one ended. While the animator is idle, callers can
 * drive the ring through the public setters, and start picks a short collapse pass or the normal
 * cycle depending on the current arc.
 */
package eu.welsalor.mobile.design.view.pulltorefresh

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.google.android.material.R
import eu.welsalor.mobile.utils.view.common.getThemeColor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class PullToRefreshDrawable(context: Context) : Drawable(), Animatable {

    /**
     * The single arc that draw paints; it is created in init before setupAnimator, whose listeners
     * capture it.
     */
    private val ring: Ring
    /**
     * Set once by setupAnimator from init.
     */
    private var animator: Animator? = null
    /**
     * Kept so the dp constants can be scaled to pixels with the display metrics.
     */
    private val resources: Resources
    /**
     * Whole-canvas rotation in degrees applied in draw; it is separate from Ring.rotation, which
     * is measured in turns.
     */
    private var rotation: Float = 0f
    /**
     * Counts repeats since the animator last started and is added to the animated value, so the
     * canvas angle carries on across cycles instead of jumping back.
     */
    private var groupRotation: Float = 0f
    /**
     * True during the half-length pass that start begins when the arc is not empty; the next
     * repeat clears it and restarts the animator at full length.
     */
    private var restarting = false

    init {
        val pullToRefreshColor = context.getThemeColor(R.attr.colorSecondary)
        this.ring = Ring().apply {
            setColor(pullToRefreshColor)
        }
        // Must be assigned before updateStrokeDimensions, which reads resources.displayMetrics.
        this.resources = context.resources
        // Needs ring to exist already, because the animator's listeners capture it.
        setupAnimator()
        updateStrokeDimensions()
        invalidateSelf()
    }

    /**
     * Moves the start linearly from storedStartTrim toward storedEndTrim - MIN_SWEEP, leaving a
     * 0.01-turn sliver at t = 1; with stored trims 0 and 0.8 at t = 0.5 it gives 0.395.
     */
    private fun interpolateStartTrim(ring: Ring, interpolatedTime: Float): Float {
        return ring.storedStartTrim +
                (ring.storedEndTrim - MIN_SWEEP - ring.storedStartTrim) * interpolatedTime
    }

    /**
     * Finds the next whole step above the stored rotation, measured in MAX_PROGRESS_ARC units: a
     * stored rotation of 0.5 gives floor(0.625) + 1 = 1, and 1.0 gives floor(1.25) + 1 = 2.
     */
    private fun computeTargetRotation(ring: Ring): Float {
        return (Math.floor(ring.storedRotation / MAX_PROGRESS_ARC.toDouble()) + 1.0f).toFloat()
    }

    private fun setRotationAngle(rotation: Float) {
        this.rotation = rotation
    }

    /**
     * Collapse step used while restarting: endTrim stays fixed, startTrim chases it through
     * interpolateStartTrim, and ring.rotation moves linearly toward computeTargetRotation; the
     * canvas angle is not touched.
     */
    private fun stepRing(interpolatedTime: Float, ring: Ring) {
        val targetRotation = computeTargetRotation(ring)
        ring.startTrim = interpolateStartTrim(ring, interpolatedTime)
        ring.endTrim = ring.storedEndTrim
        ring.rotation = ring.storedRotation +
                ((targetRotation - ring.storedRotation) * interpolatedTime)
    }

    /**
     * Sets the ring for one animated value t in 0..1. An ordinary frame whose value is exactly 1
     * is ignored, so only the repeat listener, which passes lastFrame true, writes a cycle's final
     * state.
     */
    private fun updateRing(interpolatedTime: Float, ring: Ring, lastFrame: Boolean) {
        if (restarting) {
            stepRing(interpolatedTime, ring)
        } else if (interpolatedTime != 1.0f || lastFrame) {
            val startingRotation = ring.storedRotation
            val startTrim: Float
            val endTrim: Float
            // first half grows the arc by up to 0.79 of a turn, second half pulls its start along
            if (interpolatedTime < 0.5f) {
                startTrim = ring.storedStartTrim
                // At t = 0 the sweep is MIN_SWEEP (0.01 turn); as t nears 0.5 the eased value
                // nears 1 and the sweep nears 0.80 turn.
                endTrim = MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5f) * 0.79f +
                        MIN_SWEEP + startTrim
            } else {
                endTrim = ring.storedStartTrim + 0.79f
                // At t = 0.5 startTrim is endTrim - 0.80 and at t = 1 it is endTrim - 0.01, so the
                // sweep shrinks back to a sliver while the end stays fixed.
                startTrim = endTrim - ((1.0f - MATERIAL_INTERPOLATOR.getInterpolation(
                    (interpolatedTime - 0.5f) / 0.5f
                )) * 0.79f + MIN_SWEEP)
            }
            // 216 degrees per cycle, continuous across repeats: t = 1 with groupRotation 0 and t =
            // 0 with groupRotation 1 both give 216.
            val groupAngle = 216.0f * (interpolatedTime + groupRotation)
            ring.startTrim = startTrim
            ring.endTrim = endTrim
            // The ring advances a further 0.21 turn per cycle on top of the canvas rotation.
            ring.rotation = startingRotation + 0.20999998f * interpolatedTime
            this.setRotationAngle(groupAngle)
        }
    }

    private fun setupAnimator() {
        val ring = ring
        // Produces linear values from 0 to 1 and restarts forever; any easing comes only from
        // MATERIAL_INTERPOLATOR inside updateRing.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                onAnimationUpdate(ring, animation)
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LINEAR_INTERPOLATOR
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {
                    // End off where we started
                    updateRing(1f, ring, true)
                    // Snapshots the state at the end of the cycle so the next cycle interpolates
                    // from it.
                    ring.storeOriginals()
                    // After the collapse pass, the animator is cancelled and restarted at the full
                    // 1332 ms. The restart fires onAnimationStart, which sets groupRotation back
                    // to 0, and the arrow is hidden.
                    if (restarting) {
                        restarting = false
                        animator.cancel()
                        animator.duration = ANIMATION_DURATION.toLong()
                        animator.start()
                        ring.setShowArrow(false)
                    } else {
                        groupRotation += 1f
                    }
                }

                override fun onAnimationStart(animator: Animator) {
                    this@PullToRefreshDrawable.groupRotation = 0f
                }
                override fun onAnimationCancel(animator: Animator) {}
            })

        }
        this.animator = animator
    }

    private fun onAnimationUpdate(ring: Ring, animation: ValueAnimator) {
        // The animator was built with ofFloat, so animatedValue is a Float.
        val interpolatedTime = animation.animatedValue as Float
        updateRing(interpolatedTime, ring, false)
        updateRing(interpolatedTime, ring, false)
        invalidateSelf()
    }

    /**
     * Converts the dp constants to pixels: at density 2 the stroke is 6 px, the center radius 32
     * px and the arrow 28 by 14 px.
     */
    private fun updateStrokeDimensions() {
        ring.apply {
            val metrics = resources.displayMetrics
            setStrokeWidth(DEFAULT_STROKE_WIDTH * metrics.density)
            setCenterRadius(DEFAULT_CENTER_RADIUS * metrics.density)
            setArrowDimensions(
                DEFAULT_ARROW_WIDTH * metrics.density,
                DEFAULT_ARROW_HEIGHT * metrics.density
            )
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.save()
        // Rotates by the group angle in degrees around the exact center of the bounds; save and
        // restore keep the rotation out of any later drawing on the canvas.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY())
        ring.draw(canvas, bounds)
        canvas.restore()
    }

    override fun getAlpha(): Int {
        return ring.alpha
    }

    /**
     * Stored on the ring and copied onto the stroke and arrow paints at the next draw.
     */
    override fun setAlpha(alpha: Int) {
        ring.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Applied to the stroke paint only; drawArrow paints with a separate Paint.
        ring.setColorFilter(colorFilter)
        invalidateSelf()
    }

    /**
     * Reported as translucent for every alpha value.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return animator?.isRunning ?: false
    }

    /**
     * The animator's current duration in milliseconds: 666 during a collapse pass and 1332
     * otherwise.
     */
    val animationDuration: Duration
        get() = (animator?.duration ?: ANIMATION_DURATION.toLong()).milliseconds

    fun setArrowVisible(visible: Boolean) {
        ring.setShowArrow(visible)
        invalidateSelf()
    }

    fun setArrowScale(scale: Float) {
        ring.setArrowScale(scale)
        invalidateSelf()
    }

    /**
     * Rotation is in turns; draw multiplies it by 360, so 0.5 is 180 degrees.
     */
    fun setRingRotation(rotation: Float) {
        ring.rotation = rotation
        invalidateSelf()
    }

    /**
     * Trims are fractions of a turn added to the ring rotation. Equal values draw a zero sweep,
     * and start checks for that case to choose its pass.
     */
    fun setStartEndTrim(start: Float, end: Float) {
        ring.startTrim = start
        ring.endTrim = end
        invalidateSelf()
    }

    /**
     * Cancels any run, snapshots the ring, then picks a pass. A non-empty arc first collapses over
     * 666 ms (ANIMATION_DURATION / 2 is integer division), while an empty arc is reset to zero and
     * spins at the full 1332 ms.
     */
    override fun start() {
        animator?.cancel()
        ring.storeOriginals()
        if (ring.endTrim != ring.startTrim) {
            restarting = true
            animator?.duration = (ANIMATION_DURATION / 2).toLong()
            animator?.start()
        } else {
            ring.reset()
            animator?.duration = ANIMATION_DURATION.toLong()
            animator?.start()
        }
    }

    /**
     * Cancels the animator, sets the canvas angle to zero, clears the ring's live and stored
     * values and hides the arrow, so the next draw shows no arc.
     */
    override fun stop() {
        animator?.cancel()
        setRotationAngle(0f)
        ring.apply {
            setShowArrow(false)
            reset()
        }
        invalidateSelf()
    }

    /** Represents a single animated ring drawn inside the drawable. */
    private class Ring {

        /**
         * Live arc values, in turns, that draw reads.
         */
        var startTrim: Float = 0.0f
        var endTrim: Float = 0.0f
        var rotation: Float = 0.0f
        /**
         * Snapshots taken by storeOriginals, which updateRing and stepRing interpolate from; only
         * Ring itself can write them.
         */
        var storedStartTrim: Float = 0.0f
            private set
        var storedEndTrim: Float = 0.0f
            private set
        var storedRotation: Float = 0.0f
            private set

        private var showArrow: Boolean = false
        private var arrowPath: Path? = null
        private var centerRadius: Float = 0.0f
        private var arrowWidth: Float = 0.0f
        private var arrowHeight: Float = 0.0f
        /**
         * Ranges 0 to 255 and is copied onto both paints on every draw.
         */
        var alpha: Int = 255
        private var color: Int = 0
        private val arcBounds = RectF()
        private val strokePaint = Paint()
        private val arrowPaint = Paint()
        /**
         * Color 0 is fully transparent, so the circle drawn with this paint adds nothing visible.
         */
        private val circlePaint = Paint()
        /**
         * This default is replaced by a pixel value in updateStrokeDimensions during init.
         */
        private var strokeWidth = 5.0f
        private var arrowScale = 1f

        init {
            strokePaint.strokeCap = Paint.Cap.SQUARE
            strokePaint.isAntiAlias = true
            strokePaint.style = Paint.Style.STROKE
            arrowPaint.style = Paint.Style.FILL
            arrowPaint.isAntiAlias = true
            circlePaint.color = 0
        }

        fun setStrokeWidth(width: Float) {
            strokeWidth = width
            strokePaint.strokeWidth = width
        }

        fun setCenterRadius(radius: Float) {
            centerRadius = radius
        }

        fun setColor(color: Int) {
            this.color = color
        }

        fun setColorFilter(filter: ColorFilter?) {
            strokePaint.colorFilter = filter
        }

        /**
         * Only stores the flag; callers are responsible for invalidating.
         */
        fun setShowArrow(show: Boolean) {
            if (showArrow != show) {
                showArrow = show
            }
        }

        fun setArrowScale(scale: Float) {
            if (scale != arrowScale) {
                arrowScale = scale
            }
        }

        fun setArrowDimensions(width: Float, height: Float) {
            arrowWidth = width
            arrowHeight = height
        }

        fun draw(canvas: Canvas, bounds: Rect) {
            val arcBounds = arcBounds

            val currentCenterRadius: Float = centerRadius
            var arcRadius: Float =
                currentCenterRadius + strokeWidth / 2

            // centerRadius is positive after init, so this fallback applies only when no radius
            // was set. It fits the ring to the smaller side of the bounds and keeps the arrow or
            // the stroke, whichever is wider, inside.
            if (currentCenterRadius <= 0) {
                val min = bounds.width().coerceAtMost(bounds.height()) / 2f
                val arrowWidthHalf = arrowWidth * arrowScale / 2f
                val strokeWidthHalf = strokeWidth / 2f
                arcRadius = min - Math.max(arrowWidthHalf, strokeWidthHalf)
            }
            // Builds a square box of arcRadius around the bounds center; with a 32 px radius and a
            // 6 px stroke the box is 70 px wide.
            arcBounds.set(
                bounds.centerX() - arcRadius,
                bounds.centerY() - arcRadius,
                bounds.centerX() + arcRadius,
                bounds.centerY() + arcRadius
            )

            // With rotation 0.25 and trims 0 to 0.5, the arc starts at 90 degrees and sweeps 180
            // degrees.
            val startAngle = (startTrim + rotation) * 360
            val endAngle = (endTrim + rotation) * 360
            val sweepAngle = endAngle - startAngle

            strokePaint.color = color
            strokePaint.alpha = alpha

            // Shrinks the box by half a stroke to draw the background circle, then restores it for
            // the arc.
            val inset = strokeWidth / 2f
            arcBounds.inset(inset, inset)
            canvas.drawCircle(
                arcBounds.centerX(),
                arcBounds.centerY(),
                arcBounds.width() / 2f,
                circlePaint
            )
            arcBounds.inset(-inset, -inset)
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint)
            // The arrow uses the same angles, so it ends up at the end of the arc.
            drawArrow(canvas, startAngle, sweepAngle, arcBounds)
        }

        fun drawArrow(
            canvas: Canvas,
            startAngle: Float,
            sweepAngle: Float,
            bounds: RectF
        ) {
            if (showArrow) {
                // One Path is created on first use and reset on later calls.
                if (arrowPath == null) {
                    arrowPath = Path().apply {
                        fillType = Path.FillType.EVEN_ODD
                    }
                } else {
                    arrowPath?.reset()
                }

                // place the arrow on the right edge of the ring
                val x: Float = bounds.width().coerceAtMost(bounds.height()) / 2f +
                        bounds.centerX() - arrowWidth * arrowScale / 2f
                val y = bounds.centerY() + strokeWidth / 2f

                // After reset the path starts at the origin, so these lines and close form a
                // triangle whose base is arrowWidth * arrowScale wide along the x axis and whose
                // point lies arrowHeight * arrowScale below it.
                arrowPath?.lineTo(arrowWidth * arrowScale, 0f)
                arrowPath?.lineTo(
                    arrowWidth * arrowScale / 2,
                    arrowHeight * arrowScale
                )
                // The triangle is built at the origin and then shifted; at density 2 and scale 1,
                // its 28 px base is centered on the box's right edge, half a stroke below the
                // center line.
                arrowPath?.offset(x, y)
                arrowPath?.close()

                // draw a triangle
                arrowPaint.color = color
                arrowPaint.alpha = alpha
                canvas.save()
                // startAngle + sweepAngle is the arc's end angle, so this rotation carries the
                // arrow from zero degrees to the end of the arc.
                canvas.rotate(
                    startAngle + sweepAngle,
                    bounds.centerX(),
                    bounds.centerY()
                )
                canvas.drawPath(arrowPath!!, arrowPaint)
                canvas.restore()
            }
        }

        /**
         * Clears both live and stored values, so any later interpolation starts from zero.
         */
        fun reset() {
            storedStartTrim = 0.0f
            storedEndTrim = 0.0f
            storedRotation = 0.0f
            startTrim = 0.0f
            endTrim = 0.0f
            rotation = 0.0f
        }

        /**
         * Called from start and on each repeat.
         */
        fun storeOriginals() {
            storedStartTrim = startTrim
            storedEndTrim = endTrim
            storedRotation = rotation
        }
    }

    companion object {
        /**
         * Also serves as the unit in computeTargetRotation's floor.
         */
        private const val MAX_PROGRESS_ARC = 0.8f
        private const val MIN_SWEEP = 0.01f
        /**
         * Milliseconds per full cycle; start halves it for the collapse pass.
         */
        private const val ANIMATION_DURATION = 1332
        private const val DEFAULT_STROKE_WIDTH = 3f
        private const val DEFAULT_CENTER_RADIUS = 16f
        private const val DEFAULT_ARROW_WIDTH = 14
        private const val DEFAULT_ARROW_HEIGHT = 7
        private val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()
        private val MATERIAL_INTERPOLATOR: Interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
    }
}
