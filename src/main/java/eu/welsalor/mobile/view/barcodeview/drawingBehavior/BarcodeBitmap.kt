/*
 * Pairs an encoded bitmap with its destination rect; the factory returns null when either one is
 * missing.
 */
package eu.welsalor.mobile.view.barcodeview.drawingBehavior

import android.graphics.Bitmap
import android.graphics.Rect

internal class BarcodeBitmap private constructor(
  val bitmap: Bitmap,
  val rect: Rect,
) {
  companion object Factory {
    fun create(
      source: Bitmap?,
      drawingRect: Rect?
    ): BarcodeBitmap? {
      return if (source == null || drawingRect == null) null else BarcodeBitmap(
        source,
        drawingRect
      )
    }
  }
}
