/*
 * Request body that picks a pay-by-link method: PayUPayPerLinkRequest("x") builds Method("x") with
 * type defaulting to "PBL", which is written as {"payu_method":{"value":"x","type":"PBL"}}.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayUPayPerLinkRequest(
  @Json(name = "payu_method") public val method: Method
) {
  public constructor(code: String) : this(Method(code))

  @JsonClass(generateAdapter = true)
  public data class Method(
    @Json(name = "value") public val code: String,
    @Json(name = "type") public val type: String = "PBL"
  )
}
