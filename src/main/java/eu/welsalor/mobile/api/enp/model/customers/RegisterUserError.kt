/*
 * Holds field-level error messages from registration, each nullable; data.mobileNumber is one
 * literal key containing a dot, not a nested path.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserError(
    @Json(name = "email") val emailError: String?,
    @Json(name = "data.mobileNumber") val phoneNumberError: String?,
    @Json(name = "plain_password") val passwordError: String?
)
