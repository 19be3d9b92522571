/*
 * Holds parsed personalized content; collection is nullable, so a response without it still
 * parses.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
internal data class PersonalizedContentEntity(
  @Json(name="collection") public val collection: List<PersonalizedContentElementEntity>?,
)
