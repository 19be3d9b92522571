/*
 * Handles a click by asking the fragment's view model to open the try-on screen.
 */
package eu.welsalor.mobile.features.productdetails

internal class ActionClickListener(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.openTryOnScreen()
    }
}
