/*
 * Describes a request body that carries a list of product identifiers as one JSON "identifiers"
 * array.
 */
package eu.welsalor.mobile.api.enp.model.productoffers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductIdentifierRequest(
    @Json(name = "identifiers") val identifiers: List<String>,
)
