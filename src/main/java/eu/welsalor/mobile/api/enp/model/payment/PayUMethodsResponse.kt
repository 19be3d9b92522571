/*
 * Models the pay-by-link payment methods as nullable fields, so any key may be missing; the @Json
 * names give the snake_case JSON keys.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayUMethodsResponse(
  @Json(name = "pay_by_links") public val payByLinks: List<PayByLink>?
) {
  @JsonClass(generateAdapter = true)
  public data class PayByLink(
    @Json(name = "value") public val value: String?,
    @Json(name = "name") public val name: String?,
    @Json(name = "brand_image_url") public val brandImageUrl: String?
  )
}
