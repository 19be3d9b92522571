/*
 * Turns one AddToCartMessage into the SnackbarConfig shown on the product details fragment. The
 * mapper acts as a function of a FragmentMessageFactory: invoke just forwards to runSelect, which
 * picks the snackbar builder by message variant.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.addtocart.FragmentMessageFactory
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage

/**
 * Maps an add-to-cart message to the snackbar shown on the product details screen.
 */
internal class AddToCartSnackbarMapper(
    private val message: AddToCartMessage,
    private val fragment: ProductDetailsFragment
) : Function1<FragmentMessageFactory, SnackbarConfig> {

    /**
     * Builds the snackbar content for each AddToCartMessage variant.
     */
    fun runSelect(factory: FragmentMessageFactory): SnackbarConfig {
        return with(factory) {
            // The when is the return value, so it must cover every AddToCartMessage variant; only
            // AddedToCart gets an action, a callback that opens the cart.
            when (message) {
            is AddToCartMessage.AddedToCart -> fragment.actionMessage(ProductDetailsActionCallback(fragment))
            is AddToCartMessage.Error -> fragment.simpleMessage(message.messageResId)
            is AddToCartMessage.MaxCartSizeExceeded -> fragment.cartSizeMessage(message.cartSizeLimit)
            is AddToCartMessage.MaxCartValueExceeded -> fragment.cartValueMessage(message.cartValueLimit)
        }
        }
    }

    override fun invoke(factory: FragmentMessageFactory): SnackbarConfig {
        return runSelect(factory)
    }
}
