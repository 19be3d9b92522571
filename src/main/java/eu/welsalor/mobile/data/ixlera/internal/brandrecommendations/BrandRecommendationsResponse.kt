/*
 * The top-level response holds the brand entities under "categories", which is required and
 * non-null.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrandRecommendationsResponse(
  @Json(name = "categories") val categories: List<BrandEntity>
)
