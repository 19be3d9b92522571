/*
 * Derives the free transport state from a cart response's embedded transport promo info and its
 * items total.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.domain.model.cart.FreeTransportInfo
import eu.welsalor.mobile.domain.model.money.Money

fun CartResponse.mapFreeTransportInfo(): FreeTransportInfo {
    val missingValue = embedded?.transportPromoInfo?.missingValue
    val targetValue = embedded?.transportPromoInfo?.targetValue

    return when {
        // A null missing value means no promo info, so the result is Unavailable. A missing value
        // of exactly 0 counts as Achieved before the target or items total are checked.
        missingValue == null -> FreeTransportInfo.Unavailable
        missingValue == 0 -> FreeTransportInfo.Achieved
        targetValue != null -> {
            val missingAmount = Money.of(missingValue)

            // Without an items total, no progress can be computed, so the result is Unavailable
            // even when a target exists.
            val itemsTotal = this.itemsTotal
                ?: return FreeTransportInfo.Unavailable

            // Progress as the percentage of the target value covered by the items total.
            val percentageProgress = itemsTotal
                .toInt()
                .times(100)
                .div(targetValue)

            // Integer division truncates the progress: an items total of 4500 against a target of
            // 20000 gives 4500 * 100 / 20000 = 22.
            FreeTransportInfo.NotAchieved(
                missingAmount = missingAmount,
                progressPercentage = percentageProgress,
            )
        }
        else -> FreeTransportInfo.Unavailable
    }
}
