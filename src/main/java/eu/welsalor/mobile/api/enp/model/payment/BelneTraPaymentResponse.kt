/*
 * A payment response holding optional success and error URLs, plus an optional nested object with
 * the payment URL; every field may be null.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BelneTraPaymentResponse(
    @Json(name = "success_url")
    public val successUrl: String?,
    @Json(name = "error_url")
    public val errorUrl: String?,
    @Json(name = "_embedded")
    public val embedded: Embedded?,
) {

    @JsonClass(generateAdapter = true)
    public data class Embedded(
        @Json(name = "payment")
        public val paymentUrl: String?,
    )

}
