package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.StockLevel
import eu.welsalor.mobile.features.addtocart.AddToCartHandler.AddToCartUiEffect
import eu.welsalor.mobile.features.addtocart.AddToCartSnackbar
import eu.welsalor.mobile.features.addtocart.addToCartSnackbarHelper
import eu.welsalor.mobile.features.productdetails.model.ColorVariantsState
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * The nested classes below are not inner, so each holds the fragment or view model it calls. They
 * can still reach the fragment's private render methods because Kotlin lets nested classes see the
 * outer class's private members.
 */
class ProductDetailsFragment : Fragment() {

    private fun showFloatingAddToCart(snackbar: AddToCartSnackbar) {
    }

    private fun observeRootLayout() {
    }

    private fun showProductState(state: ProductLoadState.Loaded) {
    }

    private fun renderCurrentImageIndex(index: Int) {
    }

    private fun renderProductAvailability(stockLevel: StockLevel) {
    }

    private fun renderColorVariants(colorVariantsState: ColorVariantsState) {
    }

    private fun renderLeatherIcon(isLeather: Boolean) {
    }

    // Builds the add-to-cart snackbar for each emitted effect and hands it to the fragment.
    private class AddToCartEffectFlowCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<AddToCartUiEffect> {

        override suspend fun emit(value: AddToCartUiEffect) {
            // A new snackbar is built for every emitted effect, using this fragment and the effect
            // that was just received.
            fragment.showFloatingAddToCart(fragment.addToCartSnackbarHelper {
                createSnackbar(fragment, value)
            })
        }
    }

    private class RootLayoutFlowCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<Unit> {

        /**
         * The Unit value carries no data, so every emission runs observeRootLayout again.
         */
        override suspend fun emit(value: Unit) {
            fragment.observeRootLayout()
        }
    }

    private class ProductLoadedCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<ProductLoadState.Loaded> {

        override suspend fun emit(value: ProductLoadState.Loaded) {
            fragment.showProductState(value)
        }
    }

    /**
     * These renderers only forward their argument to the fragment, and each call renders the value
     * it is given.
     */
    private class CurrentImageIndexRenderer(
        private val fragment: ProductDetailsFragment
    ) : (Int) -> Unit {

        override fun invoke(index: Int) {
            fragment.renderCurrentImageIndex(index)
        }
    }

    private class ProductAvailabilityRenderer(
        private val fragment: ProductDetailsFragment
    ) : (StockLevel) -> Unit {

        override fun invoke(stockLevel: StockLevel) {
            fragment.renderProductAvailability(stockLevel)
        }
    }

    private class ColorVariantsRenderer(
        private val fragment: ProductDetailsFragment
    ) : (ColorVariantsState) -> Unit {

        override fun invoke(colorVariantsState: ColorVariantsState) {
            fragment.renderColorVariants(colorVariantsState)
        }
    }

    private class SimilarProductSeenHandler(
        private val viewModel: ProductDetailsViewModel
    ) : (Int, ListProduct) -> Unit {

        /**
         * The index and product are passed to the view model exactly as received.
         */
        override fun invoke(seenIndex: Int, similarProduct: ListProduct) {
            viewModel.onSimilarProductSeen(seenIndex, similarProduct)
        }
    }

    private class LeatherIconRenderer(
        private val fragment: ProductDetailsFragment
    ) : (Boolean) -> Unit {

        override fun invoke(isLeather: Boolean) {
            fragment.renderLeatherIcon(isLeather)
        }
    }

    private class MoreFromBrandSeenHandler(
        private val viewModel: ProductDetailsViewModel
    ) : (Int, ListProduct) -> Unit {

        override fun invoke(seenIndex: Int, moreFromBrandProduct: ListProduct) {
            viewModel.onMoreProductsFromBrandSeen(seenIndex, moreFromBrandProduct)
        }
    }

    private class SelectSizeClickAdapter(
        private val viewModel: ProductDetailsViewModel
    ) : FloatingAddToCartAction {

        /**
         * The action takes no arguments, so every click goes to onSelectSizeClick no matter what
         * is currently selected.
         */
        override fun invoke() {
            viewModel.onSelectSizeClick()
        }
    }
}
