/*
 * Turns an AnalyticsCart into the view_cart event, holding the currency, value and item bundles in
 * that order.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class ViewCartEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * The value here is cart.itemsValue, whereas AddPaymentInfoEvent reports cart.totalValue for its
   * value entry.
   */
  constructor(cart: AnalyticsCart) : this(
    firebaseName = "view_cart",
    firebaseParams = listOf(
      "currency" to cart.currencyCode,
      "value" to cart.itemsValue,
      "items" to cart.toCartItemBundles()
    )
  )

  /**
   * Because the bundles sit inside the params list, two carts give equal events only when their
   * bundles compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewCartEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "ViewCart(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
