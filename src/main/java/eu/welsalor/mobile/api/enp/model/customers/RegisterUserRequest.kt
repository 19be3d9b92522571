/*
 * Holds the registration payload sent as JSON; all eight properties are non-null, website is an
 * integer, and plain_password and consent_form use the types PlainPassword and ConsentsBody.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody

@JsonClass(generateAdapter = true)
data class RegisterUserRequest(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "phone_prefix") val phonePrefix: String,
    @Json(name = "plain_password") val plainPassword: PlainPassword,
    @Json(name = "website") val website: Int,
    @Json(name = "consent_form") val consentsBody: ConsentsBody
)
