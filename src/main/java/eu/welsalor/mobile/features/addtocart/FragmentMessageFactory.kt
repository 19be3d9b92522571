/*
 * Each Fragment builder takes the fragment's context and delegates to the Context builder of the
 * same name in MessageFactory, so both entry points produce identical SnackbarConfig values.
 */
package eu.welsalor.mobile.features.addtocart

import androidx.fragment.app.Fragment

object FragmentMessageFactory {
    /**
     * requireContext throws IllegalStateException when the fragment is detached, so these builders
     * must only be called while it is attached.
     */
    fun Fragment.actionMessage(
        onAction: () -> Unit,
    ) = with(MessageFactory) { requireContext().actionMessage(onAction) }

    fun Fragment.simpleMessage(
        messageResId: Int,
    ) = with(MessageFactory) { requireContext().simpleMessage(messageResId) }

    fun Fragment.cartSizeMessage(cartSizeLimit: Int) =
        with(MessageFactory) { requireContext().cartSizeMessage(cartSizeLimit) }

    fun Fragment.cartValueMessage(
        cartValueLimit: String,
    ) = with(MessageFactory) { requireContext().cartValueMessage(cartValueLimit) }

    fun Fragment.resultMessage(
        result: AddToCartHandler.AddToCartUiEffect,
    ) = with(MessageFactory) { requireContext().resultMessage(result) }
}
