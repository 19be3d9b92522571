/*
 * Carries a password change request: the current password as text and the new one as a
 * PlainPassword, both required.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestBody(
    @Json(name = "current_password") val currentPassword: String,
    @Json(name = "new_password") val newPassword: PlainPassword,
)
