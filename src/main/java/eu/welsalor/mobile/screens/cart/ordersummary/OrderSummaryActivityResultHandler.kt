package eu.welsalor.mobile.screens.cart.ordersummary

import android.content.Intent

/**
 * Handles activity results for the request codes it accepts in [canHandleRequest];
 * the results themselves are delivered to [handleActivityResult].
 */
interface OrderSummaryActivityResultHandler {

    /**
     * Returns true only for request codes whose results this handler processes.
     */
    fun canHandleRequest(requestCode: Int): Boolean

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
