/*
 * Card view that shows a barcode and reports taps on its image to a zoom callback supplied by the
 * caller. setBarcode stores the barcode that a tap hands over, and setOnZoomClick installs the
 * callback, replacing any earlier one.
 */
package eu.welsalor.mobile.view.barcodeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.setOnDebouncedClickListener
import eu.welsalor.mobile.view.barcodeview.databinding.BarcodeViewItemBinding

class ZoomableBarcodeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: BarcodeViewItemBinding =
        BarcodeViewItemBinding.inflate(LayoutInflater.from(context), this)

    private var barcode: Barcode? = null

    private var zoomCallback: ((Barcode) -> Unit)? = null

    init {
        background = getDrawable(R.drawable.bg_account_card)
        // Taps do nothing until both setBarcode and setOnZoomClick have been called.
        binding.imageView.setOnDebouncedClickListener {
            barcode?.let { barcode ->
                zoomCallback?.invoke(barcode)
            }
        }
    }

    fun setBarcode(barcode: Barcode) {
        this.barcode = barcode
        binding.barcodeView.setBarcode(barcode)
    }

    fun setOnZoomClick(callback: ((Barcode) -> Unit)) {
        zoomCallback = callback
    }
}
