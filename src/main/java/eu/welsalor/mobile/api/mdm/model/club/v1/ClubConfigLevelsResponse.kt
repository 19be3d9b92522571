/*
 * Models the club level JSON body: an optional list of entries, each with id, country code, name
 * and a from/to points range held as Doubles.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubConfigLevelsResponse(
    @Json(name = "club_config_level")
    val clubConfigLevels: List<ClubConfigLevelEntity>?
) {
    @JsonClass(generateAdapter = true)
    data class ClubConfigLevelEntity(
        @Json(name = "club_level_id")
        val clubLevelId: Int?,

        @Json(name = "club_config_level_country_code")
        val clubConfigLevelCountryCode: String?,

        @Json(name = "club_level_name")
        val clubLevelName: String?,

        @Json(name = "club_config_level_no_of_points_from")
        val clubConfigLevelNoOfPointsFrom: Double?,

        @Json(name = "club_config_level_no_of_points_to")
        val clubConfigLevelNoOfPointsTo: Double?
    )
}
