/*
 * Sends cart tracking events only while the observed lifecycle is between onStart and onStop.
 */
package eu.welsalor.mobile.features.cart

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.features.cart.helper.CartLimitResult
import eu.welsalor.mobile.tracking.TrackCartItems
import eu.welsalor.mobile.tracking.TrackCartSummary

class CartViewTracker(
    private val trackViewCart: TrackCartSummary,
    private val trackRedBarOutOfStock: TrackCartItems,
) : DefaultLifecycleObserver {

    private var started = false

    /**
     * Calls outside that window are dropped, not queued. The summary is always sent, and the
     * out-of-stock items event is added only when the validity is NotRealizable.
     */
    fun trackCart(cart: Cart, cartValidityState: CartLimitResult) {
        if (started) {
            trackViewCart.trackCartSummary(cart)
            if (cartValidityState == CartLimitResult.NotRealizable) {
                trackRedBarOutOfStock.trackCartItems(cart)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        started = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        started = false
    }
}
