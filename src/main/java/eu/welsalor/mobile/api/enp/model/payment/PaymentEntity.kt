/*
 * Models one payment method as read from JSON: display fields, a type object holding a code, an
 * optional link, and an _embedded block whose configuration lists name/value element pairs. Every
 * property is nullable, so a partial or empty object still parses, with absent parts set to null.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentEntity(
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: Type?,
    @Json(name = "_embedded")
    val embedded: Embedded?,
    @Json(name = "payment_link")
    val paymentLink: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "code")
        val code: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Embedded(
        @Json(name = "configuration")
        val configuration: Configuration?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Configuration(
            @Json(name = "elements")
            val elements: List<Element>?,
        ) {
            /**
             * The list keeps elements in JSON order and allows repeated config_name values, since
             * nothing here indexes or deduplicates it.
             */
            @JsonClass(generateAdapter = true)
            data class Element(
                @Json(name = "config_name")
                val configName: String?,
                @Json(name = "config_value")
                val configValue: String?,
            )
        }
    }
}
