/*
 * Models the profile JSON object: @Json ties each property to its snake_case key, and every
 * property is nullable, so a missing or null key leaves it null. ClubData models the nested
 * club_data object with a card number, a birth date and a nullable list of member statuses.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.mdm.model.club.common.ClubMemberStatusEntity

@JsonClass(generateAdapter = true)
data class ProfileClubDataResponse(
    @Json(name = "user_id")
    val userId: Int?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "club_data")
    val clubData: ClubData?,
) {
    @JsonClass(generateAdapter = true)
    data class ClubData(
        @Json(name = "card_number") val cardNumber: String?,
        @Json(name = "birth_date") val birthDate: String?,
        @Json(name = "club_member_status") val clubMemberStatus: List<ClubMemberStatusEntity>?,
    )
}
