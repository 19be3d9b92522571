/*
 * Holds registration error messages for the email and the password, each of which may be null.
 */
package eu.welsalor.mobile.api.enp.model.authenticationv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserError(

        @Json(name = "email")
        val emailError: String?,

        @Json(name = "plain_password")
        val passwordError: String?,

)
