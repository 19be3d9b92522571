/*
 * Holds the reply to the payment request: transaction identifiers, success and error URLs, and a
 * nested data block with a status code, redirect URI and order id. Every property at every level
 * is declared nullable.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayUGooglePayResponse(

    @Json(name = "transaction_id")
    val transactionId: String?,

    @Json(name = "external_transaction_id")
    val externalTransactionId: String?,

    @Json(name = "success_url")
    val successUrl: String?,

    @Json(name = "error_url")
    val errorUrl: String?,

    @Json(name = "data")
    val data: GooglePayData?
) {

    @JsonClass(generateAdapter = true)
    data class GooglePayData(
        @Json(name = "status")
        val status: GooglePayDataStatus?,

        @Json(name = "redirectUri")
        val redirectUri: String?,

        @Json(name = "orderId")
        val orderId: String?
    ) {

        @JsonClass(generateAdapter = true)
        data class GooglePayDataStatus(
            @Json(name = "statusCode")
            val statusCode: String?
        )
    }
}
