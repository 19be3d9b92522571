/*
 * Carries an invoice's nullable url and number under same-named JSON keys.
 */
package eu.welsalor.mobile.api.enp.model.invoice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InvoiceDataEntity(
  @Json(name = "url")
  public val url: String?,
  @Json(name = "number")
  public val number: String?,
)
