/*
 * Holds the JSON body for the token refresh call, carrying only the required API key.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RefreshTokenRequest(@param:Json(name = "apiKey") val apiKey: String)
