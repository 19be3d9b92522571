package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Welcome message with the background color.
 */
@JsonClass(generateAdapter = true)
data class WelcomeMessageEntity(
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null
) : ComponentEntity
