/*
 * Draws the barcode turned a quarter turn, with its digit groups running down the left edge.
 * Construction encodes the barcode at width x height, rotates it by 90 degrees, and places it in a
 * rect that starts spacing pixels down. It then shrinks the 100dp text paint until the groups fit
 * into the height. drawContent writes each group along a downward path over a white box, and
 * offsets each group by the widths of the earlier groups plus two spacings per index.
 */
package eu.welsalor.mobile.view.barcodeview.drawingBehavior

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.TypedValue
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.view.barcodeview.Barcode
import eu.welsalor.mobile.view.barcodeview.common.BarcodeEncoder
import kotlin.math.absoluteValue

internal class VerticalBarcodeDrawer(
  private val context: Context,
  width: Int,
  height: Int,
  barcode: Barcode,
  fontProvider: FontProvider
) : BarcodeDrawer(width, height, barcode, fontProvider) {

  private val encodedText = insertSpaces(barcode.value)
  private val textPaint = createTextPaint(context, 100f)
  private val backgroundPaint = Paint().apply {
    this.color = Color.WHITE
  }

  /**
   * A var because fitTextSize recomputes it whenever the text size changes.
   */
  private var spacing = textPaint.measureText(barcode.value.last().toString()) / 2

  init {
    loadBarcodeBitmap()
  }

  private fun computeOffset(index: Int): Int {
    // For index 1, offset = the width of the first group + 2 * spacing.
    return (textPaint.measureText(textBuilder.toString()) + index * 2 * spacing).toInt()
  }

  // Shrinks the text size until all label groups and their spacing fit into the height.
  private fun fitTextSize(barcode: String) {
    spacing = textPaint.measureText(barcode.last().toString()) / 2
    var textWidthSum = encodedText.split(" ").map { textPaint.measureText(it) }.sum()
    var spacesToCount = encodedText.split(" ").size - 1

    // The labels must fit within the height minus two spacings. Each pass lowers the size by 2sp
    // and recomputes the group widths and the spacing.
    while (textWidthSum + spacesToCount * 2 * spacing >
      height - 2 * spacing
    ) {
      textPaint.textSize -= TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        2f,
        context.resources.displayMetrics
      )
      spacing = textPaint.measureText(barcode.last().toString()) / 2
      textWidthSum = encodedText.split(" ").map { textPaint.measureText(it) }.sum()
      spacesToCount = encodedText.split(" ").size - 1
    }
  }

  private fun createRotatedBitmap(barcode: Barcode): Bitmap {
    // The bitmap is encoded at width x height and then rotated, so the rotated copy is height x
    // width. drawBitmap then scales it into the destination rect.
    val matrix = Matrix().apply { postRotate(90f) }

    val originalBitmap = BarcodeEncoder.encode(
      barcode = barcode,
      width = width,
      height = height,
    )

    val rotatedBitmap = Bitmap.createBitmap(
      originalBitmap,
      0,
      0,
      originalBitmap.width,
      originalBitmap.height,
      matrix,
      true
    )

    // Only the rotated copy is kept, so the encoded source is released here.
    originalBitmap.recycle()

    return rotatedBitmap
  }

  private fun loadBarcodeBitmap() {
    // The top uses spacing from the initial 100dp paint, because fitTextSize runs only after this.
    val rect = Rect(
      0,
      spacing.toInt(),
      width,
      height,
    )

    val bitmap = createRotatedBitmap(barcode)
    barcodeBitmap = BarcodeBitmap.create(bitmap, rect)
    fitTextSize(barcode.value)
  }

  private fun measureTextRect(y: Int, text: String): Rect {
    val startX = 0
    val top = y
    // The text is turned sideways, so the box width is the font's height above the baseline,
    // |fontMetrics.top|.
    val right = textPaint.fontMetrics.top.absoluteValue.toInt()
    val bottom = textPaint.measureText(text).toInt() + y
    return Rect(startX, top, right, bottom)
  }

  private fun drawRotatedLabel(canvas: Canvas?, text: String, startPosition: Int) {
    val textWidth = textPaint.measureText(text)

    val rect = measureTextRect(startPosition, text)
    val path = Path().apply {
      // A path from (0, startPosition) straight downward, as long as the text, lays the glyphs
      // rotated 90 degrees so they extend rightward from x = 0 over the white box.
      moveTo(0f, startPosition.toFloat())
      lineTo(0f, startPosition.toFloat() + textWidth)
    }

    canvas?.drawRect(rect, backgroundPaint)
    canvas?.drawTextOnPath(text, path, 0f, 0f, textPaint)
  }

  override fun drawContent(canvas: Canvas) {
    encodedText
      .split(" ")
      .forEachIndexed { index, text ->
        drawRotatedLabel(
          canvas = canvas,
          text = text,
          startPosition = computeOffset(index)
        )

        textBuilder.append(text)
      }
    // Clearing resets the offsets so the next draw starts again at the top.
    textBuilder.clear()
  }
}
