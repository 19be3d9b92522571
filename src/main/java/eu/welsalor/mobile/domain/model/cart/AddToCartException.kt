/*
 * Exceptions for a failed add-to-cart, each carrying the TranslationStrings entry that serves as
 * its message.
 */
package eu.welsalor.mobile.domain.model.cart

import eu.welsalor.mobile.translations.TranslationStrings

sealed class AddToCartException(val messageRes: Int) : Exception() {
    class InvalidOffer : AddToCartException(TranslationStrings.addToCartInvalidOffer)
    class ProductUnavailable : AddToCartException(TranslationStrings.addToCartProductUnavailable)
}
