/*
 * Holds one promo timer component as read from JSON: two titles, an optional start and end
 * ZonedDateTime, colors kept as strings and an action URL, all nullable. As a ComponentEntity it
 * also carries the shared rowBackgroundColor, which is null unless given.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PromoTimerEntity(
    @Json(name = "title_before_start") val titleBeforeStart: String?,
    @Json(name = "title_after_start") val titleAfterStart: String?,
    @Json(name = "start_date") val startDate: ZonedDateTime?,
    @Json(name = "end_date") val endDate: ZonedDateTime?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "text_color") val textColor: String?,
    @Json(name = "action_url") val actionUrl: String?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity
