/*
 * Holds an optional campaign id and the recommended wrapper, whose items have type T or a subtype
 * of T.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedComponentContentEntity<T>(
  @Json(name = "campaignId")
  val campaignId: String?,
  @Json(name = "recommended")
  val recommended: RecommendedWrapper<out T>
)
