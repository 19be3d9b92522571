/*
 * Holds the JSON body for the anonymous login call: a required API key plus an optional uuid and
 * device id.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationRequest(
    @param:Json(name = "apiKey") val apiKey: String,
    @param:Json(name = "uuid") val uuid: String?,
    @param:Json(name = "deviceId") val deviceId: String?
)
