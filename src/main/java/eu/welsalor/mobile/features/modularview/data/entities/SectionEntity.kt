/*
 * Groups a nullable list of child components under one section; because a section is itself a
 * ComponentEntity, sections can hold other sections.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionEntity(
    @Json(name = "components") val components: List<ComponentEntity>?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity
