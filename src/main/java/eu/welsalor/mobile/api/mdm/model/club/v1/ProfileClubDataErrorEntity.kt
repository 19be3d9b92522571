/*
 * Holds one error's string-to-string messages from JSON key "message", defaulting to empty.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileClubDataErrorEntity(
    @Json(name = "message")
    val messages: Map<String, String>? = emptyMap(),
)
