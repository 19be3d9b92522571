/*
 * Turns raw decimal prices into ProductPrices, with every amount held as whole hundredths.
 */
package eu.welsalor.mobile.data.ixlera.common.common.mapper

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import kotlin.math.round

class ProductPricesMapper {

    /**
     * Returns null whenever the regular price is null, whatever the other two hold. Amounts are
     * multiplied by 100 and rounded, so 19.999 becomes 2000.
     */
    fun toProductPrices(regularPriceRaw: Double?, promoPriceRaw: Double?, omnibusPriceRaw: String?): ProductPrices? {
        return regularPriceRaw?.let {
            val regularPrice = ProductPrice.Regular(Money.of(round(regularPriceRaw * 100).toInt()))
            val promoPrice = if (promoPriceRaw != null) {
                ProductPrice.Discounted(
                    money = Money.of(round(promoPriceRaw * 100).toInt()),
                    oldPrice = regularPrice.money,
                )
            } else {
                null
            }
            // An omnibus string that does not parse as a number gives a null omnibus price rather
            // than an error.
            val omnibusPrice = omnibusPriceRaw?.toDoubleOrNull()?.let { Money.of(round(it * 100).toInt()) }
            ProductPrices(promoPrice = promoPrice, regularPrice = regularPrice, omnibusPrice = omnibusPrice)
        }
    }
}
