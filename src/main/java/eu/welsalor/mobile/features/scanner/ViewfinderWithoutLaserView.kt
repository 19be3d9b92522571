/*
 * Replaces the scanner viewfinder's drawing with a mask painted around the framing rectangle,
 * leaving the inside of the frame undrawn.
 */
package eu.welsalor.mobile.features.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * [ViewfinderView] without laser scanner line.
 */
internal class ViewfinderWithoutLaserView(
    context: Context,
    attributeSet: AttributeSet,
) : ViewfinderView(context, attributeSet) {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Refreshes framingRect from the camera preview before drawing; until both rectangles
        // exist, nothing is drawn.
        refreshSizes()

        if (framingRect == null || cameraPreview.framingRect == null) {
            return
        }
        // The right and bottom masks start one pixel past frame.right and frame.bottom. For a
        // frame from 50,100 to 250,300, the right mask starts at x 251 and the bottom mask starts
        // at y 301.
        val frame = framingRect
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()

        // The mask switches to resultColor while a result bitmap is set.
        paint.color = if (resultBitmap != null) resultColor else maskColor

        // Top
        canvas.drawRect(0F, 0f, width, frame.top.toFloat(), paint)
        // Left
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
        // Right
        canvas.drawRect(
            (frame.right + 1).toFloat(),
            frame.top.toFloat(),
            width,
            (frame.bottom + 1).toFloat(),
            paint,
        )
        // Bottom
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width, height, paint)
    }

}
