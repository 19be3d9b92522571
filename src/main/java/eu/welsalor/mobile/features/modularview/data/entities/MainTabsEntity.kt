/*
 * Models a tabbed container in which each tab has an id, a display name and its own list of
 * components. Because MainTabsEntity is itself a ComponentEntity, a tab may nest further tab sets.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainTabsEntity(
    @Json(name = "id") val id: String?,
    @Json(name = "tabs") val tabs: List<TabEntity>?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity {
    @JsonClass(generateAdapter = true)
    data class TabEntity(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "components") val components: List<ComponentEntity>?,
    )
}
