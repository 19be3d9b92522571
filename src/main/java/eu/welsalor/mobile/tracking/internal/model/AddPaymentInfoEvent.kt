/*
 * Turns a payment type and an AnalyticsCart into the add_payment_info event, reading the cart's
 * totalValue, currencyCode and item bundles once when the event is built.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class AddPaymentInfoEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * Pair order matters because equals compares the lists element by element, so two events match
   * only with the same keys in the same order and equal values.
   */
  constructor(paymentType: String, cart: AnalyticsCart) : this(
    firebaseName = "add_payment_info",
    firebaseParams = listOf(
      "payment_type" to paymentType,
      "value" to cart.totalValue,
      "currency" to cart.currencyCode,
      "items" to cart.toCartItemBundles()
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddPaymentInfoEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "AddPaymentInfo(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
