/*
 * Checks a cart against the market limits in the market config store and returns the first check
 * that fails. The checks run in a fixed order: whether the cart can be ordered, then total value,
 * then total quantity. A cart that breaks several limits reports only the earliest.
 */
package eu.welsalor.mobile.features.cart.helper

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.allCartItems
import eu.welsalor.mobile.domain.model.cart.totalQuantity
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

class CartLimitValidator(
    private val marketConfigStore: MarketConfigStore,
    private val moneyFormatter: MoneyFormatter,
) {
    private fun getMaxQuantity(): Int {
        return marketConfigStore.requireConfig().maxCartItemsCount
    }

    private fun getMaxValue(): Money {
        return marketConfigStore.requireConfig().maxCartValue
    }

    /**
     * A cart can be ordered only if every item is available and the cart itself allows ordering. A
     * cart with no items passes the item check.
     */
    private fun allItemsRealizable(cart: Cart): Boolean {
        return cart.allCartItems().all { it.isAvailable } && cart.canRealizeOrder
    }

    fun validate(cart: Cart): CartLimitResult {
        if (!allItemsRealizable(cart)) {
            return CartLimitResult.NotRealizable
        }

        val maxValue = getMaxValue()

        if (cart.prices.totalValue > maxValue) {
            // The limit is sent as text that is already formatted, so the caller shows it without
            // formatting it again.
            return CartLimitResult.TotalValueExceeded(
                moneyFormatter.format(maxValue),
            )
        }

        if (cart.totalQuantity() > getMaxQuantity()) {
            return CartLimitResult.TotalQuantityExceeded(getMaxQuantity())
        }

        return CartLimitResult.Valid
    }
}
