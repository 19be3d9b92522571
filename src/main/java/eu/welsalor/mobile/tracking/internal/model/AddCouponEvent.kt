/*
 * Builds the add_coupon event from a coupon code and an Outcome, keeping a fixed name and an
 * ordered pair list; equality, hashing and text output read only those two fields.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal class AddCouponEvent private constructor(
  override val firebaseName: String,
  override val firebaseParams: List<Pair<String, Any?>>
) : ParamsEvent {

  /**
   * The coupon code goes under event_label, and the outcome is reduced to its rawValue.
   */
  constructor(couponCode: String, status: Outcome) : this(
    firebaseName = "add_coupon",
    firebaseParams = listOf(
      "event_label" to couponCode,
      "status" to status.rawValue
    )
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddCouponEvent) return false
    if (firebaseName != other.firebaseName) return false
    if (firebaseParams != other.firebaseParams) return false
    return true
  }

  override fun hashCode(): Int = firebaseName.hashCode() * 31 + firebaseParams.hashCode()

  override fun toString(): String =
    "AddCoupon(firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
