/*
 * Response model listing gift cards, each with a number and a balance amount. Every field is
 * nullable, so absent or null JSON values simply leave the property null.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftcardsResponse(
    @Json(name = "cards")
    val cards: List<GiftcardEntity>?
) {
    @JsonClass(generateAdapter = true)
    data class GiftcardEntity(
        @Json(name = "number")
        val number: String?,
        @Json(name = "balance")
        val balance: GiftcardBalanceEntity?
    ) {
        @JsonClass(generateAdapter = true)
        data class GiftcardBalanceEntity(
            @Json(name = "amount")
            val amount: Int?
        )
    }
}
