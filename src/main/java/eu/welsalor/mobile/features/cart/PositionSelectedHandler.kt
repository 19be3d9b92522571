/*
 * Passes a tapped list position to the view model's item-tap handler.
 */
package eu.welsalor.mobile.features.cart

internal class PositionSelectedHandler(
    private val fragment: CartFragment,
) : Function1<Int, Unit> {

    override operator fun invoke(position: Int) {
        fragment.viewModel.onItemTapped(position)
    }
}
