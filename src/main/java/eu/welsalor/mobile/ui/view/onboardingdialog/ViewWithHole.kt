/*
 * Draws a full-size filled overlay with a rounded cutout around a target view, and reports where
 * that cutout sits so a tooltip can be placed. Every onDraw re-reads the target's padded window
 * rect, rebuilds the path only when that rect or the view size changed, then fills the path. The
 * target is held weakly, so once it is collected the hole closes on the next draw. setTargetView
 * invalidates to trigger that read, and the tooltip callback fires only on draws where the path
 * was rebuilt.
 */
package eu.welsalor.mobile.ui.view.onboardingdialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import eu.welsalor.mobile.utils.view.common.getDimension
import eu.welsalor.mobile.utils.view.common.getPaddedWindowRect
import java.lang.ref.WeakReference

class ViewWithHole @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val holePath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resources.getColor(OnboardingDialogIds.dialogResId, null)
    }

    private val cornerRadius = getDimension(OnboardingDialogValueIds.firstStepResId)
    private val targetPadding = getDimension(OnboardingDialogValueIds.secondStepResId)

    private val viewRect = Rect()
    private val targetRect = RectF()
    private var targetView = WeakReference<View?>(null)

    private var updateTooltipPositionCallback: ((Rect, Rect) -> Unit)? = null

    init {
        // Clearing the will-not-draw flag ensures onDraw runs, since the whole overlay is painted
        // there.
        setWillNotDraw(false)
    }

    /**
     * Returns true only when the stored rect changes: a target exists and its padded rect differs
     * from the stored one, or no target exists and a non-empty rect collapses to zero.
     */
    private fun updateTargetRect(): Boolean {
        val newTargetRect = targetView.get()?.let { it.getPaddedWindowRect(targetPadding) }
        return when {
            newTargetRect != null -> {
                if (targetRect != newTargetRect) {
                    targetRect.set(newTargetRect)
                    true
                } else {
                    false
                }
            }

            else -> {
                val hadTarget = !targetRect.isEmpty
                targetRect.set(0f, 0f, 0f, 0f)
                hadTarget
            }
        }
    }

    private fun updateHolePath(
        newWidth: Int,
        newHeight: Int,
        targetRectChanged: Boolean,
    ): Boolean {
        // viewRect starts at zero, so the first draw with a non-zero size always rebuilds; e.g. a
        // 1080x1920 view then stores right=1080 and bottom=1920, and later draws at that size skip
        // the rebuild unless the target moved.
        if (targetRectChanged ||
            viewRect.right != newWidth ||
            viewRect.bottom != newHeight
        ) {
            viewRect.set(0, 0, newWidth, newHeight)
        } else {
            return false
        }
        // Reset drops the previous outline so an old hole does not remain; a zero-size targetRect
        // adds an empty cutout and the whole view stays covered.
        holePath.reset()
        holePath.fillType = Path.FillType.WINDING
        holePath.addRect(
            0f,
            0f,
            newWidth.toFloat(),
            newHeight.toFloat(),
            Path.Direction.CW,
        )
        // The opposite winding direction cuts the target area out of the filled overlay
        holePath.addRoundRect(targetRect, cornerRadius, cornerRadius, Path.Direction.CCW)

        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must run before updateHolePath, which reads targetRect.
        val targetRectChanged = updateTargetRect()
        if (updateHolePath(
                newWidth = width,
                newHeight = height,
                targetRectChanged = targetRectChanged,
            )
        ) {
            updateTooltipPositionCallback?.let {
                val rect = Rect()
                // roundOut grows the float rect to whole pixels, so the reported rect contains the
                // entire hole.
                targetRect.roundOut(rect)
                it.invoke(viewRect, rect)
            }
        }

        canvas.drawPath(holePath, paint)
    }

    fun setOnUpdateTooltipPositionCallback(callback: (Rect, Rect) -> Unit) {
        this.updateTooltipPositionCallback = callback
    }

    fun setTargetView(view: WeakReference<View?>) {
        this.targetView = view

        invalidate()
    }
}
