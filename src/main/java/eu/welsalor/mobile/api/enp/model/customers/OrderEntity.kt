/*
 * Describes one customer order as read from JSON. Every property is nullable, so any key may be
 * missing or null. The order status sits one level down, under _embedded, inside the nested
 * Embedded class.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEntity(
        @Json(name = "id") val id: Long?,
        @Json(name = "hash") val hash: String?,
        @Json(name = "number") val number: String?,
        @Json(name = "sub_number") val subNumber: String?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "total") val total: Int?,
        @Json(name = "_embedded") val embedded: Embedded?,
        @Json(name = "item_quantity") val itemQuantity: Int?,
        @Json(name = "is_esizeme_used") val isEsizeMeUsed: Boolean?,
) {
    /**
     * Wraps the _embedded object, whose only mapped key is status.
     */
    @JsonClass(generateAdapter = true)
    data class Embedded(
            @Json(name = "status") val status: OrderStatusEntity?
    )
}
