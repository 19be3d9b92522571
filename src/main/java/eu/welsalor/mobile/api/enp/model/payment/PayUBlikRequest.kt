/*
 * The BLIK payment request body, which nests the authorization code under payu_method together
 * with fixed value and type strings.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayUBlikRequest(
    @Json(name = "payu_method")
    public val method: Method,
) {

    /**
     * Builds Method from the code alone, keeping its default value and type.
     */
    public constructor(authorizationCode: String) : this(Method(authorizationCode))

    @JsonClass(generateAdapter = true)
    public class Method(
        @Json(name = "authorizationCode")
        public val authorizationCode: String,
        @Json(name = "value")
        public val value: String = "blik",
        @Json(name = "type")
        public val type: String = "PBL",
    )

}
