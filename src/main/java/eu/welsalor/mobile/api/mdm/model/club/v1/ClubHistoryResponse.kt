/*
 * Models the club transaction history response, a nullable list of transaction records read from
 * the "sales_settlements" key. Every field of every record is nullable, so a missing or null value
 * in the payload yields null rather than a failure.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubHistoryResponse(
    @Json(name = "sales_settlements") val transactionHistories: List<TransactionHistory>?
) {
    @JsonClass(generateAdapter = true)
    data class TransactionHistory(
        @Json(name = "club_member_id") val clubMemberId: Int?,
        @Json(name = "club_card_id") val clubCardId: String?,
        @Json(name = "channel") val channel: String?,
        @Json(name = "store_name") val storeName: String?,
        @Json(name = "document_id") val documentId: String?,
        @Json(name = "sales_date") val salesDate: String?,
        @Json(name = "product_name") val productName: String?,
        @Json(name = "product_sku") val productSku: String?,
        @Json(name = "sales_gross") val salesGross: Double?,
        @Json(name = "document_sales_gross") val documentSalesGross: Double?,
        @Json(name = "no_of_points") val noOfPoints: Double?,
        @Json(name = "is_expired") val isExpired: Int?,
        @Json(name = "multiplier") val multiplier: Double?
    )
}
