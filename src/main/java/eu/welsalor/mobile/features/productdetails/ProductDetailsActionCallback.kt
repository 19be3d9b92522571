package eu.welsalor.mobile.features.productdetails

/**
 * Action of the added-to-cart snackbar.
 */
internal class ProductDetailsActionCallback(private val fragment: ProductDetailsFragment) : Function0<Unit> {

    /**
     * Opens the cart screen through the fragment's view model.
     */
    fun runRetry() {
        // Reads the fragment's viewModel when the action runs, not when the callback is built.
        fragment.viewModel.openCartScreen.trigger()
    }

    override fun invoke() {
        runRetry()
    }
}
