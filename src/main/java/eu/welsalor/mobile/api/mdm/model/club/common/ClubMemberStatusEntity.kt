/*
 * Holds one club member's status read from JSON, mapping snake_case keys to properties. Every
 * field is nullable, so an absent or null key yields null, and the two dates stay raw strings.
 */
package eu.welsalor.mobile.api.mdm.model.club.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubMemberStatusEntity(
    @Json(name = "club_member_id")
    val clubMemberId: Int?,
    @Json(name = "club_level_id")
    val clubLevelId: Int?,
    @Json(name = "no_of_points")
    val noOfPoints: Double?,
    @Json(name = "no_of_points_to_next_level")
    val noOfPointsToNextLevel: Double?,
    @Json(name = "no_of_points_to_degradation")
    val noOfPointsToDegradation: Double?,
    @Json(name = "level_degradation_date")
    val levelDegradationDate: String?,
    @Json(name = "reached_level_date")
    val reachedLevelDate: String?,
)
