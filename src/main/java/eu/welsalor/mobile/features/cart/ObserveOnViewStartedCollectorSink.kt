package eu.welsalor.mobile.features.cart

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each cart-cleared signal shows the cleared-cart snackbar; the Unit value carries nothing.
 */
internal class ObserveOnViewStartedCollectorSink(
    private val fragment: CartFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showClearCartSnackbar()
    }
}
