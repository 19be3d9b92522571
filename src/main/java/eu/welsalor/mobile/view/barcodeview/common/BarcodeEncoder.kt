/*
 * Renders a Barcode into a bitmap of the requested size, choosing the ZXing format from the
 * barcode's subtype and encoding it with the journeyapps encoder.
 */
package eu.welsalor.mobile.view.barcodeview.common

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder as JBarcodeEncoder
import eu.welsalor.mobile.view.barcodeview.Barcode

object BarcodeEncoder {

  fun encode(
    barcode: Barcode,
    width: Int,
    height: Int
  ): Bitmap {
    // A margin of 0 leaves no blank border, so the bars span the full bitmap.
    val hints = mapOf(EncodeHintType.MARGIN to 0)
    val format = when (barcode) {
      is Barcode.QrCode -> BarcodeFormat.QR_CODE
      is Barcode.Ean13Code -> BarcodeFormat.EAN_13
    }

    return JBarcodeEncoder().encodeBitmap(
      barcode.value,
      format,
      width,
      height,
      hints
    )
  }
}
