/*
 * Holds validation messages for a password change: one nullable text for the current password and
 * one for the new password.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordError(
    @Json(name = "current_password") val currentPasswordError: String?,
    @Json(name = "new_password") val newPasswordError: String?,
)
