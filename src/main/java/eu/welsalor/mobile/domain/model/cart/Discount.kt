/*
 * Models the discounts a cart can carry: a gift card with its number and money value, or a promo
 * code in a plain or described form.
 */
package eu.welsalor.mobile.domain.model.cart

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.money.Money
import kotlinx.parcelize.Parcelize

sealed interface Discount : Parcelable {

    @Parcelize
    data class Giftcard(
        val number: String,
        val value: Money,
    ) : Discount

    sealed interface PromoCode : Discount {
        val value: String

        companion object {

            /**
             * Both factories return null for a null or blank code, and the described one turns a
             * null description into an empty string.
             */
            operator fun invoke(value: String?): Simple? =
                if (!value.isNullOrBlank()) Simple(value) else null

            operator fun invoke(value: String?, description: String?): WithDescription? =
                if (!value.isNullOrBlank()) WithDescription(value, description ?: "") else null
        }

        @Parcelize
        data class Simple(override val value: String) : PromoCode

        @Parcelize
        data class WithDescription(
            override val value: String,
            val description: String,
        ) : PromoCode
    }
}
