/*
 * Draws filled rounded bars at the four corners of its own bounds to outline a scanner frame. Each
 * corner is two overlapping rounded rectangles: one is horizontalArmLength by verticalArmLength
 * and the other is verticalArmLength by horizontalArmLength, and together they form an L. The top
 * left corner is drawn in view coordinates. The other three corners translate the canvas to their
 * corner and extend inward with negative offsets, and each translation sits between save and
 * restore so the next corner starts from the untranslated origin.
 */
package eu.welsalor.mobile.features.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getDimension

/**
 * View responsible for drawing the rounded corner decorations of the scanner frame.
 */
internal class FrameDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes and color are resolved once, at construction, so resource changes appear only in newly
     * created views.
     */
    private val horizontalArmLength =
        getDimension(ScannerLayoutIds.frameHorizontalArmLength)

    private val verticalArmLength =
        getDimension(ScannerLayoutIds.frameVerticalArmLength)

    private val cornerRadius =
        getDimension(ScannerLayoutIds.frameCornerRadius)

    private val strokeColor = getColor(ColorIds.scannerFrame)

    /**
     * Paint keeps its default fill style, so each rounded rectangle is drawn as a solid bar rather
     * than an outline.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
    }

    override fun onDraw(canvas: Canvas) {
        val startX = 0f
        val startY = 0f
        // The far edges come from the canvas size, so on a 300 by 400 canvas the right corners end
        // at x 300 and the bottom corners end at y 400.
        val rightX = canvas.width.toFloat()
        val bottomY = canvas.height.toFloat()

        // Top left corner
        canvas.drawRoundRect(
            startX,
            startY,
            startX + horizontalArmLength,
            startY + verticalArmLength,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawRoundRect(
            startX,
            startY,
            startX + verticalArmLength,
            startY + horizontalArmLength,
            cornerRadius,
            cornerRadius,
            paint,
        )

        // Top right corner
        canvas.save()
        // After this translate the top right pixel is the origin, so with horizontalArmLength 40
        // and verticalArmLength 4 the first bar covers x -40 to 0 and y 0 to 4.
        canvas.translate(rightX, startY)
        canvas.drawRoundRect(
            -horizontalArmLength,
            0f,
            0f,
            verticalArmLength,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawRoundRect(
            -verticalArmLength,
            0f,
            0f,
            horizontalArmLength,
            cornerRadius,
            cornerRadius,
            paint,
        )
        // Restoring undoes the translation; without it, the bottom left translate would add to
        // this one.
        canvas.restore()

        // Bottom left corner
        canvas.save()
        canvas.translate(startX, bottomY)
        canvas.drawRoundRect(
            0f,
            -horizontalArmLength,
            verticalArmLength,
            0f,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawRoundRect(
            0f,
            -verticalArmLength,
            horizontalArmLength,
            0f,
            cornerRadius,
            cornerRadius,
            paint
        )
        canvas.restore()

        // Bottom right corner
        canvas.save()
        canvas.translate(rightX, bottomY)
        canvas.drawRoundRect(
            -horizontalArmLength,
            -verticalArmLength,
            0f,
            0f,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawRoundRect(
            -verticalArmLength,
            -horizontalArmLength,
            0f,
            0f,
            cornerRadius,
            cornerRadius,
            paint,
        )
        canvas.restore()
    }

}
