/*
 * Holds an email, a product id and a consent form, all three non-null, under the keys email,
 * product_id and consent_form.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductAvailabilityRequest(
  @Json(name = "email") val email: String,
  @Json(name = "product_id") val productId: String,
  @Json(name = "consent_form") val consentForm: ConsentFormEntity,
)
