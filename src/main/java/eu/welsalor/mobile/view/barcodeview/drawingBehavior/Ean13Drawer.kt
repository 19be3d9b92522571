/*
 * Draws a horizontal barcode across the whole view and overlays its grouped digits along the
 * bottom edge. On construction it encodes the bitmap to fill width x height and prepares a 20dp
 * text paint. drawContent draws each group on a white box, placing it after the combined width of
 * the earlier groups plus half a digit's width for each group index.
 */
package eu.welsalor.mobile.view.barcodeview.drawingBehavior

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.view.barcodeview.Barcode
import eu.welsalor.mobile.view.barcodeview.common.BarcodeEncoder

internal class Ean13Drawer(
  context: Context,
  width: Int,
  height: Int,
  barcode: Barcode,
  fontProvider: FontProvider
) : BarcodeDrawer(width, height, barcode, fontProvider) {

  private val encodedText = insertSpaces(barcode.value)
  private val textPaint = createTextPaint(context, 20f)
  private val backgroundPaint = Paint().apply {
    this.color = Color.WHITE
  }

  /**
   * The gap unit is half the width of the value's last character.
   */
  private val spacing = textPaint.measureText(barcode.value.last().toString()) / 2

  init {
    loadBarcodeBitmap()
  }

  private fun computeX(index: Int): Int {
    // For index 2, x = the width of the first two groups joined + 2 * spacing.
    return (textPaint.measureText(textBuilder.toString()) + index * spacing).toInt()
  }

  private fun loadBarcodeBitmap() {
    val bitmap = BarcodeEncoder.encode(
      barcode = barcode,
      width = width,
      height = height
    )

    val rect = Rect(
      0,
      0,
      width,
      height,
    )

    barcodeBitmap = BarcodeBitmap.create(bitmap, rect)
  }

  private fun measureTextRect(x: Int, y: Int, text: String): Rect {
    val startX = x
    val top = textPaint.fontMetrics.top.toInt() + y
    val right = textPaint.measureText(text).toInt() + startX
    val bottom = textPaint.fontMetrics.bottom.toInt() + y
    return Rect(startX, top, right, bottom)
  }

  private fun drawLabel(canvas: Canvas?, text: String, startPosition: Int) {
    // The baseline sits at the view's bottom edge. The white box reaches from the font's top above
    // that edge down past it, hiding the bars behind the label.
    val rect = measureTextRect(startPosition, height, text)

    canvas?.drawRect(rect, backgroundPaint)
    canvas?.drawText(text, startPosition.toFloat(), height.toFloat(), textPaint)
  }

  override fun drawContent(canvas: Canvas) {
    encodedText
      .split(" ")
      .forEachIndexed { index, text ->
        drawLabel(canvas, text, computeX(index))
        textBuilder.append(text)
      }
    // Clearing here makes the next draw start again at x = 0.
    textBuilder.clear()
  }
}
