package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.usecase.cart.CartRefresher
import kotlinx.coroutines.CoroutineScope

private class OrderItemsLoader(private val scope: CoroutineScope, private val cartViewModel: CartViewModel) :
    CartRefresher {

    override suspend fun refresh() {
        with(cartViewModel) {
            // A disabled cart makes require throw, so the chain jumps to cartEventsFlow. A failed
            // one-click check also ends there.
            runCatching { require(config.isCartEnabled()) }
                .onSuccess { hideSnackbar() }
                .flatMap { sizeChangeUseCase.checkOneClickToPayPossible() }
                .onSuccess { forFreeProductsFlow.trigger() }
                .onFailure {
                    cartEventsFlow.trigger()
                }
        }
    }
}
