/*
 * Holds the two optional messages of a forgot-password error, keyed message and email.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordError(
        @Json(name = "message") val errorMessage: String?,
        @Json(name = "email") val emailMessage: String?,
)
