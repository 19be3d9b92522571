/*
 * Two flags that switch the order total-after-discount and the discount label on or off.
 */
package eu.welsalor.mobile.domain.model.prices

data class OrderPricesConfiguration(
    val isTotalPriceAfterDiscountEnabled: Boolean,
    val isDiscountLabelEnabled: Boolean,
)
