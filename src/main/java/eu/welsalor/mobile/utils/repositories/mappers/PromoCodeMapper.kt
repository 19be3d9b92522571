/*
 * Maps a cart promo code entity to a promo code discount, with the code as its value and the
 * entity text as its description.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.PromoCodeEntity
import eu.welsalor.mobile.domain.model.cart.Discount

fun PromoCodeEntity.toDiscountPromoCode(): Discount.PromoCode.WithDescription? =
    Discount.PromoCode(
        value = code,
        description = text,
    )
