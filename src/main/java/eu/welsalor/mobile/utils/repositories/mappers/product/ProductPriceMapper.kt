/*
 * Builds the regular, promo and lowest-last-month prices from the entity's gross price fields,
 * converting each with toInt into Money.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices

class ProductPriceMapper {

    /**
     * The regular price is required: without priceGross the whole result is null. The promo price
     * and the lowest-last-month price may each be null.
     */
    fun toProductPrices(entity: ProductEntity): ProductPrices? {
        val regular = entity.toRegularPrice() ?: return null
        val discounted = entity.toDiscountedPrice()
        val money = entity.toMoney()
        return ProductPrices(
            promoPrice = discounted,
            regularPrice = regular,
            omnibusPrice = money,
        )
    }

    private fun ProductEntity.toRegularPrice(): ProductPrice.Regular? {
        val price = priceGross ?: return null
        return ProductPrice.Regular(money = Money.of(price.toInt()))
    }

    /**
     * A promo price also needs priceGross, which is stored as its oldPrice; if either is missing,
     * there is no promo price.
     */
    private fun ProductEntity.toDiscountedPrice(): ProductPrice.Discounted? {
        val price = promotionPriceGross ?: return null
        val regularPrice = priceGross ?: return null
        return ProductPrice.Discounted(
            money = Money.of(price.toInt()),
            oldPrice = Money.of(regularPrice.toInt()),
        )
    }

    private fun ProductEntity.toMoney(): Money? = lastMonthLowestPrice?.let { Money.of(it.toInt()) }
}
