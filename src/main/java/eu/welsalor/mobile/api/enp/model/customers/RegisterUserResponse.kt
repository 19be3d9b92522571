/*
 * Holds the registration response's single required flag, read from the JSON key enabled.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RegisterUserResponse(
    @Json(name = "enabled")
    val isSingleOptInEnabled: Boolean
)
