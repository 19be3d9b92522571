/*
 * Holds the setting entities listed under the JSON "elements" key, or null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsResponse(
    @Json(name = "elements")
    val settingEntities: List<SettingEntity>?,
)
