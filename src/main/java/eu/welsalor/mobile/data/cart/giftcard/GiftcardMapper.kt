/*
 * Converts a gift card response into domain gift card discounts and validates each card's number
 * and balance.
 */
package eu.welsalor.mobile.data.cart.giftcard

import eu.welsalor.mobile.api.enp.model.carts.GiftcardsResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.money.Money

class GiftcardMapper {

  @Throws(ApiParseException::class)
  fun mapResponse(response: GiftcardsResponse): List<Discount.Giftcard> =
    response.cards.orEmpty().map(::mapEntity)

  @Throws(ApiParseException::class)
  private fun mapEntity(entity: GiftcardsResponse.GiftcardEntity): Discount.Giftcard {
    val number = entity.number
    if (number.isNullOrBlank()) throw ApiParseException("Card number is null or blank")
    val balance = entity.balance?.amount ?: throw ApiParseException("Card balance is null")
    // Only the balance's amount is passed to Money.of.
    return Discount.Giftcard(number, Money.of(balance))
  }

}
