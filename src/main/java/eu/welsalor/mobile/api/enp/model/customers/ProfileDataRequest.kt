/*
 * Request body for profile data, mapping each property to its JSON key; all six fields are
 * non-nullable, and website is typed as an Int, not a String.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDataRequest(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "phone_prefix")
    val phonePrefix: String,
    @Json(name = "website")
    val website: Int,
)
