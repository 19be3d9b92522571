/*
 * Request body for a forgot-password call, carrying one required email string under the key email.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(@Json(name = "email") val email: String)
