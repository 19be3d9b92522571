/*
 * Shows a featured-products section on the product details screen. It inflates a layout with a
 * title, a product list, a progress bar and an error view into itself, then maps each
 * FeaturedProductsState to the visibility of those children and of the whole view. Callers push
 * new states through setFeaturedProductsState. The seen-product and retry listeners are handed
 * straight to the child views.
 */
package eu.welsalor.mobile.features.productdetails.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.productdetails.databinding.FeaturedProductsSectionBinding
import eu.welsalor.mobile.utils.kotlin.exhaustive

/**
 * Local aliases give the binding's child views the names used in the rest of this class.
 */
private val FeaturedProductsSectionBinding.productsView get() = featuredProducts
private val FeaturedProductsSectionBinding.productsErrorView get() = errorView
private val FeaturedProductsSectionBinding.headerTextView get() = title

class ProductDetailsRecommendationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductDetailsRecommendationsViewBase(context, attrs, defStyleAttr) {

    private val binding: FeaturedProductsSectionBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = FeaturedProductsSectionBinding.inflate(inflater, this)
        // A freshly generated id replaces the id from the layout, so two sections in one hierarchy
        // don't give their lists the same id.
        binding.productsView.id = View.generateViewId()
    }

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its space while loading. Any
     * earlier error is hidden.
     */
    private fun showProgress() {
        binding.progressBar.visibility = VISIBLE
        binding.productsView.visibility = INVISIBLE
        binding.productsErrorView.visibility = GONE
    }

    /**
     * Only Hidden collapses the whole section. Calling exhaustive on the when makes it an
     * expression, so adding a state breaks compilation until it is handled here.
     */
    private fun updateVisibility(state: FeaturedProductsState) {
        when (state) {
            FeaturedProductsState.Hidden -> setVisibility(GONE)
            is FeaturedProductsState.Success, FeaturedProductsState.Loading, FeaturedProductsState.Idle -> setVisibility(VISIBLE)
        }.exhaustive
    }

    fun setOnProductSeenListener(onProductSeen: (Int, ListProduct) -> Unit) {
        binding.productsView.setOnProductSeenListener(onProductSeen)
    }

    fun setErrorRetryCallback(retryCallback: () -> Unit) {
        binding.productsErrorView.setRetryAction { retryCallback() }
    }

    fun setFeaturedProductsState(featuredProductsState: FeaturedProductsState) {
        // The section's own visibility is settled before its children are changed.
        updateVisibility(featuredProductsState)
        when (featuredProductsState) {
            is FeaturedProductsState.Success -> {
                binding.headerTextView.visibility = VISIBLE
                // The list gets the current title text, or null if no text is set.
                binding.productsView.showProductList(binding.headerTextView.text?.toString(), featuredProductsState.products)
                binding.productsView.visibility = VISIBLE
                binding.progressBar.visibility = GONE
            }
            FeaturedProductsState.Hidden -> {
                binding.headerTextView.visibility = GONE
                binding.productsView.visibility = GONE
                binding.productsView.clear()
                binding.progressBar.visibility = GONE
                binding.productsErrorView.visibility = GONE
            }
            FeaturedProductsState.Loading, FeaturedProductsState.Idle -> {
                // Clearing the list first means the previous products are not kept while the
                // progress bar shows.
                binding.productsView.clear()
                binding.headerTextView.visibility = VISIBLE
                showProgress()
            }
        }
    }

    fun setHeaderText(headerText: String) {
        binding.headerTextView.text = headerText
    }
}
