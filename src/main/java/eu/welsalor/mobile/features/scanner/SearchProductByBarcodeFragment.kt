package eu.welsalor.mobile.features.scanner

import androidx.fragment.app.viewModels
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Fragment responsible for scanning barcodes of products before searching for them.
 */
class SearchProductByBarcodeFragment : Hilt_SearchProductByBarcodeFragment() {

    companion object {
        /**
         * The tag is the fully qualified class name, so it differs from ScanBarcodeFragment's tag.
         */
        private val CLASS_TAG = SearchProductByBarcodeFragment::class.java.name

        /**
         * Returns the tag of the fragment, which is its class name.
         */
        fun getTag(): String {
            return CLASS_TAG
        }

        /**
         * Creates an instance of the fragment.
         */
        fun createInstance(): SearchProductByBarcodeFragment {
            return SearchProductByBarcodeFragment()
        }
    }

    /**
     * Fragment-scoped view model, receiving the scanned barcodes.
     */
    private val searchViewModel by viewModels<SearchProductByBarcodeViewModel>()

    /**
     * Results go to this fragment's own view model, which searches for the product rather than
     * handling a plain scan.
     */
    override fun onBarcodeScanned(result: BarcodeResult) {
        searchViewModel.onBarcodeResult(result)
    }
}
