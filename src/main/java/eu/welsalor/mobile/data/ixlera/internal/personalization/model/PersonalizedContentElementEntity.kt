/*
 * Describes a content element: its required content plus an optional uuid and slug, each read from
 * the JSON key of the same name.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedContentElementEntity(
  @Json(name = "content")
  val content: PersonalizedCollectionElementContentEntity,
  @Json(name = "uuid")
  val uuid: String?,
  @Json(name = "slug")
  val slug: String?,
)
