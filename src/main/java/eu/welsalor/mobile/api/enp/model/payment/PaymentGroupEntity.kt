/*
 * Moshi model of a payment group read from JSON; every field is nullable, so an absent key parses
 * to null rather than failing.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGroupEntity(
  @Json(name = "id")
  val id: Int?,
  @Json(name = "sort_order")
  val sortOrder: Int?,
  @Json(name = "payment")
  val payments: List<PaymentEntity>?,
  @Json(name = "display_name")
  val displayName: String?,
)
