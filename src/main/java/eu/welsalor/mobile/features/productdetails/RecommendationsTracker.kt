package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.usecase.recommendations.RecommendationsRequest
import eu.welsalor.mobile.features.products.tracker.ProductListTracker

/**
 * Names the recommendation list whose products are reported as seen. Products seen in the
 * previous list are sent first, under that list's name.
 */
internal class RecommendationsTracker(private val productListTracker: ProductListTracker) {

    fun trackRecommendation(products: List<ListProduct>, request: RecommendationsRequest) {
        productListTracker.flush()
        productListTracker.setCategoryTitle(
            when (request) {
                is RecommendationsRequest.Similar -> "Similar products"
                is RecommendationsRequest.VisuallySimilar -> "Visually similar products"
                is RecommendationsRequest.MoreFromBrand -> "More from brand"
            }
        )
    }
}
