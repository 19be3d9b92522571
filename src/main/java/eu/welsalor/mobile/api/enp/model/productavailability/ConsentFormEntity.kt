/*
 * Holds consent form ids, serialized under the JSON key ids.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConsentFormEntity(
  @Json(name = "ids") val ids: List<Int>,
)
