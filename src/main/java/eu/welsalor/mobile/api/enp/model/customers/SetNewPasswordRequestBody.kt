/*
 * Holds one required new password, sent under the JSON key new_password as a PlainPassword.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SetNewPasswordRequestBody(
    @Json(
        name = "new_password"
    ) val newPassword: PlainPassword
)
