/*
 * The shared base for barcode drawers. Subclasses fill barcodeBitmap while they are constructed
 * and implement drawContent to paint the number labels. draw paints the bitmap scaled into its
 * rect, then the labels for every barcode except a QR code. textBuilder is scratch state that
 * subclasses use to add up the widths of earlier label groups during one drawContent pass, and
 * they must clear it afterwards.
 */
package eu.welsalor.mobile.view.barcodeview.drawingBehavior

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType
import eu.welsalor.mobile.view.barcodeview.Barcode

internal abstract class BarcodeDrawer(
  protected val width: Int,
  protected val height: Int,
  protected val barcode: Barcode,
  private val fontProvider: FontProvider
) {

  protected var barcodeBitmap: BarcodeBitmap? = null
  protected val textBuilder = StringBuilder()

  fun draw(canvas: Canvas) {
    barcodeBitmap?.let { barcodeBitmap ->
      drawBarcodeBitmap(canvas, barcodeBitmap)
    }

    if (barcode !is Barcode.QrCode) {
      drawContent(canvas)
    }
  }

  protected abstract fun drawContent(canvas: Canvas)

  private fun drawBarcodeBitmap(canvas: Canvas, barcodeBitmap: BarcodeBitmap) {
    // A null source rect draws the whole bitmap, scaled to fit barcodeBitmap.rect.
    canvas.drawBitmap(
      barcodeBitmap.bitmap,
      null,
      barcodeBitmap.rect,
      null
    )
  }

  protected fun createTextPaint(context: Context, size: Float): TextPaint {
    return TextPaint().apply {
      this.typeface = fontProvider.getTypeface(FontType.Medium)
      this.color = Color.BLACK
      this.style = Paint.Style.FILL
      this.flags = Paint.ANTI_ALIAS_FLAG
      // size is given in dp and converted to pixels using the display density, so 20 gives 20dp.
      this.textSize =
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          size,
          context.resources.displayMetrics
        )
      this.letterSpacing = 0.1f
    }
  }

  // Splits the number into groups by inserting a space after each index in spaceIndices.
  protected fun insertSpaces(number: String): String {
    // Example: "1234567890123" becomes "1 234567 890123", and the subclasses split on these spaces
    // to get their label groups.
    val builder = StringBuilder()

    number.forEachIndexed { index, char ->
      builder.append(char)
      if (index in spaceIndices) {
        builder.append(" ")
      }
    }

    return builder.toString()
  }

  companion object {
    private val spaceIndices = listOf(0, 6)
  }

}
