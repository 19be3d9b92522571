/*
 * Fetches the cart's gift cards and maps them to domain discounts, skipping the request when the
 * feature set disables gift cards.
 */
package eu.welsalor.mobile.data.cart.giftcard

import eu.welsalor.mobile.api.enp.carts.CartApi
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

internal class GiftcardDataSource(
  private val config: CartFeatureSet,
  private val cartsService: CartApi,
  private val giftcardMapper: GiftcardMapper
) {

  suspend fun getGiftcards(): Result<List<Discount.Giftcard>> {
    // When gift cards are disabled, this returns an empty success without calling the service.
    if (!config.isGiftcardsEnabled) return Result.success(emptyList())
    return cartsService.getGiftcards().mapCatching(giftcardMapper::mapResponse)
  }
}
