/*
 * An error body whose message field is read into errorMessage, which may be null.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayUBlikErrorResponse(
    @Json(name = "message")
    val errorMessage: String?,
)
