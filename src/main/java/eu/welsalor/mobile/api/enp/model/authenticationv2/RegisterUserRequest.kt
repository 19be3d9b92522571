/*
 * Holds a registration request: the email, the plain password and a ConsentsBody sent under
 * consent_form, all three required and non-null.
 */
package eu.welsalor.mobile.api.enp.model.authenticationv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody

@JsonClass(generateAdapter = true)
data class RegisterUserRequest(

    @Json(name = "email")
    val email: String,

    @Json(name = "plain_password")
    val plainPassword: String,

    @Json(name = "consent_form")
    val consentsBody: ConsentsBody,
)
