/*
 * Stores the delivery configuration as an ordered list of Int and a map from Int to sticker
 * strings. Each field is passed straight to and from the domain DeliveryConfig.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.domain.model.marketconfig.DeliveryConfig

@JsonClass(generateAdapter = true)
internal data class DeliveryConfigEntity(
    val order: List<Int>,
    val stickers: Map<Int, String>,
) {

    /**
     * The list and map are handed over without checks or conversion.
     */
    fun toDeliveryConfig() = DeliveryConfig(
        order = order,
        stickers = stickers,
    )

    companion object {

        fun fromDeliveryConfig(deliveryConfig: DeliveryConfig) = DeliveryConfigEntity(
            order = deliveryConfig.order,
            stickers = deliveryConfig.stickers,
        )
    }
}
