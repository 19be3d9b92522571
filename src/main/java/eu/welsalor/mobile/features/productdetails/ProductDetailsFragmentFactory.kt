/*
 * Builds a product details fragment whose arguments carry a cache key, the product id and the
 * context data, with the full ProductData stored in the injected BundleCache.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.core.os.bundleOf
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache
import eu.welsalor.mobile.features.productdetails.model.ProductData
import eu.welsalor.mobile.features.productdetails.utils.getProductId
import eu.welsalor.mobile.utils.android.fragment.withArguments

class ProductDetailsFragmentFactory(private val cache: BundleCache) {

    /**
     * The key returned by cache.add goes under ARG_BUNDLE_ID, while the id value and context data
     * are also placed directly in the arguments.
     */
    fun createFragment(productData: ProductData): ProductDetailsFragment {
        // The full product data is kept in the cache; only its id travels in the arguments
        val bundleId = cache.add(bundleOf("ARG_PRODUCT_DATA" to productData))
        return ProductDetailsFragment().withArguments(
            "ARG_BUNDLE_ID" to bundleId,
            "ARG_PRODUCT_ID" to productData.getProductId().value,
            "ARG_PRODUCT_CONTEXT_DATA" to productData.productContextData,
        )
    }
}
