/*
 * A view that sizes itself for its barcode and hands painting to a drawer that is rebuilt on every
 * measure pass. setBarcode stores the barcode and its orientation, then requests layout. onMeasure
 * sizes the view, keeping QR codes square, and then builds a vertical or EAN-13 drawer for the
 * measured size. Until a measure pass has run with a barcode, onDraw paints nothing. fontProvider
 * must be injected before that first pass.
 */
package eu.welsalor.mobile.view.barcodeview.common

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View.MeasureSpec
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.view.barcodeview.Barcode
import eu.welsalor.mobile.view.barcodeview.drawingBehavior.BarcodeDrawer
import eu.welsalor.mobile.view.barcodeview.drawingBehavior.Ean13Drawer
import eu.welsalor.mobile.view.barcodeview.drawingBehavior.VerticalBarcodeDrawer
import javax.inject.Inject

class BarcodeView(
  context: Context,
  attrs: AttributeSet?,
) : BarcodeViewBase(context, attrs) {

  @Inject
  internal lateinit var fontProvider: FontProvider

  private var drawer: BarcodeDrawer? = null

  private var barcode: Barcode? = null
  private var vertical = false

  fun setBarcode(barcode: Barcode, isVertical: Boolean = false) {
    this.barcode = barcode
    // A QR code is never drawn vertically, whatever isVertical asks for.
    vertical = if (barcode is Barcode.QrCode) false else isVertical
    requestLayout()
  }

  private fun updateDrawer(barcode: Barcode, width: Int, height: Int, isVertical: Boolean) {
    drawer = if (isVertical) {
      VerticalBarcodeDrawer(context, width, height, barcode, fontProvider)
    } else {
      Ean13Drawer(context, width, height, barcode, fontProvider)
    }
  }

  override fun onDraw(canvas: Canvas) {
    drawer?.draw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // With no barcode, default measuring applies and the drawer is left as it was.
    val barcode = barcode ?: run {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      return
    }

    if (barcode is Barcode.QrCode) {
      // Uses one spec for both sides so the QR code stays square. It takes the other side's spec
      // when one side is UNSPECIFIED, and otherwise the smaller one; for example, 300 wide by 500
      // high measures 300x300.
      val value = when {
        MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> heightMeasureSpec
        MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> widthMeasureSpec
        MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec) -> widthMeasureSpec
        else -> heightMeasureSpec
      }

      super.onMeasure(value, value)
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Runs after super.onMeasure so the drawer gets the final measured size.
    updateDrawer(barcode, measuredWidth, measuredHeight, vertical)
  }
}
