/*
 * Turns nullable integer cart amounts into a parcelable price summary. createCartPrices returns
 * null when the total, the items total or the pre-promo total is absent. It falls back to the
 * total for the amount to pay, and leaves the choice between a promo and a regular final price to
 * computeFinalPrice.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartPrices(
    val totalValue: Money,
    val priceToPay: Money,
    val itemsValue: Money,
    val finalPrice: FinalPrice,
) : Parcelable {

    interface FinalPrice : Parcelable {
        val money: Money

        @Parcelize
        data class Promo(override val money: Money) : FinalPrice

        @Parcelize
        data class Regular(override val money: Money) : FinalPrice
    }

    companion object {

        fun createCartPrices(
            totalPrice: Int?,
            totalPriceBeforePromo: Int?,
            remainingTotalPrice: Int?,
            totalItemsPrice: Int?,
            transportPrice: Int?,
        ): CartPrices? {
            val totalValue = totalPrice?.let { Money.of(it) } ?: return null

            val itemsValue = totalItemsPrice
                ?.let { Money.of(it) }
                ?: return null

            val finalPrice = computeFinalPrice(
                totalPrice, totalPriceBeforePromo, remainingTotalPrice, transportPrice
            ) ?: return null

            // Without a remaining amount, the whole total is what is left to pay.
            val priceToPay = remainingTotalPrice
                ?.let { Money.of(it) }
                ?: totalValue

            return CartPrices(totalValue, priceToPay, itemsValue, finalPrice)
        }

        // Final price amounts exclude the transport cost.
        private fun computeFinalPrice(
            totalPrice: Int?,
            totalPriceBeforePromo: Int?,
            remainingTotalPrice: Int?,
            transportPrice: Int?,
        ): FinalPrice? {
            val totalPriceNotNull = totalPrice ?: return null
            val totalPriceBeforePromoNotNull = totalPriceBeforePromo ?: return null
            // With no remaining amount the after-promo value equals the total, so the first branch
            // below cannot be taken.
            val totalPriceAfterPromo = remainingTotalPrice ?: totalPriceNotNull


            // A missing transport price counts as zero, so nothing is subtracted.
            val transportCost = transportPrice ?: 0

            val finalPriceWithPromo = Money.of(totalPriceAfterPromo - transportCost)
            val finalPriceBeforePromo = Money.of(totalPriceBeforePromoNotNull - transportCost)
            val finalPriceNoPromo = Money.of(totalPriceNotNull - transportCost)
            // Example: total 100, pre-promo 120, no remaining amount and transport 10 give 100,
            // which is not below 100. Then 110 and 90 differ, so the result is Promo(90). With a
            // remaining amount of 80 the result is Regular(70).
            return if (totalPriceAfterPromo < totalPriceNotNull) {
                FinalPrice.Regular(finalPriceWithPromo)
            } else {
                if (finalPriceBeforePromo == finalPriceNoPromo) {
                    FinalPrice.Regular(finalPriceBeforePromo)
                } else {
                    FinalPrice.Promo(finalPriceNoPromo)
                }
            }
        }
    }
}
