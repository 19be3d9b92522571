/*
 * Removes one cart entry, identified by its offer id together with a product hash. It delegates to
 * the repository and returns the repository's Either of Unit or ErrorSource.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.utils.either.Either

class RemoveProductFromCart(
    private val cartRepository: CartRepository,
) {
    suspend fun remove(offerId: OfferId, productHash: String): Either<Unit, ErrorSource> {
        return cartRepository.removeOffer(offerId, productHash)
    }
}
