package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.usecase.cart.CartRefresher
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.runCatching
import kotlinx.coroutines.CoroutineScope

internal class OrderItemsLoader(private val scope: CoroutineScope, private val cartViewModel: CartViewModel) :
    CartRefresher {

    override suspend fun refresh() {
        with(cartViewModel) {
            // A disabled cart makes require throw, so the chain jumps to the order screen. A
            // failed one-click check also ends there.
            runCatching { require(config.isOneClickToPay) }
                .onSuccess { getErrorSnackbarHost().hideError() }
                .flatMap { isOneClickToPayPossible() }
                .onSuccess { openOctpOrderSummaryScreen.openOneClickToPayOrder() }
                .onFailure {
                    openOrderScreen.openOrderScreen()
                }
        }
    }
}
