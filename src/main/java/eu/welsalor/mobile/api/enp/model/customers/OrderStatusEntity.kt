/*
 * Holds an order status read from JSON, mapping the key type_id to typeId; every field may be
 * absent or null.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusEntity (
    @Json(name = "name") val name:String?,
    @Json(name = "id") val id:Int?,
    @Json(name = "type_id") val typeId:Int?,
    @Json(name = "description") val description:String?
)
