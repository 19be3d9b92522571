/*
 * Passes an integer id straight to the view model's onItemRemoved handler.
 */
package eu.welsalor.mobile.features.cart

internal class QuantitySelectHandler(
    private val viewModel: CartViewModel,
) : Function1<Int, Unit> {

    override operator fun invoke(id: Int) {
        viewModel.onItemRemoved(id)
    }
}
