/*
 * Draws only the single character at letterIndex of text at the given position, so letterIndex
 * must lie within text.
 */
package eu.welsalor.mobile.view.pinview

import android.graphics.Canvas
import android.graphics.Paint

fun Canvas.drawCharAt(text: String, letterIndex: Int, drawX: Float, drawY: Float, paint: Paint) {
    drawText(text, letterIndex, letterIndex + 1, drawX, drawY, paint)
}
