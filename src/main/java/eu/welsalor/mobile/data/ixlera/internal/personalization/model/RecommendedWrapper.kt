/*
 * Generic envelope whose data key holds a required, non-null list of T.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class RecommendedWrapper<T>(
  @Json(name="data") val data: List<T>,
)
