/*
 * Request body that nests the authorization code in a method object under payu_method. The
 * secondary constructor leaves type and value at their defaults, "PBL" and "ap".
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayUGooglePayRequest(
    @Json(name = "payu_method") val method: Method,
) {

    constructor(authorizationCode: String) : this(Method(authorizationCode))

    @JsonClass(generateAdapter = true)
    class Method(
        @Json(name = "authorizationCode") val authorizationCode: String,
        @Json(name = "type") val type: String = "PBL",
        @Json(name = "value") val value: String = "ap"
    )
}
