/*
 * Wraps the list of error entities found under the required JSON key "error".
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileClubDataErrorList(
    @Json(name = "error")
    val errors: List<ProfileClubDataErrorEntity>
)
