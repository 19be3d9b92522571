package eu.welsalor.mobile.features.scanner

import androidx.fragment.app.viewModels
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Fragment responsible for scanning barcodes of products.
 */
class ScanBarcodeFragment : Hilt_ScanBarcodeFragment() {

    companion object {
        /**
         * The tag is the fully qualified class name, so it differs from the tags of other fragment
         * classes.
         */
        private val CLASS_TAG = ScanBarcodeFragment::class.java.name

        /**
         * Returns the tag of the fragment, which is its class name.
         */
        fun getTag(): String {
            return CLASS_TAG
        }

        /**
         * Creates an instance of the fragment.
         */
        fun createInstance(): ScanBarcodeFragment {
            return ScanBarcodeFragment()
        }
    }

    /**
     * Fragment-scoped view model, receiving the scanned barcodes.
     */
    private val scanViewModel by viewModels<BarcodeScanResultViewModel>()

    /**
     * Each scan result is passed on unchanged. The fragment-scoped view model is cleared along
     * with this fragment.
     */
    override fun onBarcodeScanned(result: BarcodeResult) {
        scanViewModel.onBarcodeResult(result)
    }
}
