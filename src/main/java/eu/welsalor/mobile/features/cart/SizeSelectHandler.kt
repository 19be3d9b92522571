/*
 * Passes an integer id to the view model's item-size click handler.
 */
package eu.welsalor.mobile.features.cart

internal class SizeSelectHandler(
    private val viewModel: CartViewModel,
) : Function1<Int, Unit> {

    override operator fun invoke(id: Int) {
        viewModel.onItemSizeClicked(id)
    }
}
