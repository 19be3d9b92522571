/*
 * Holds a product and its offer read from JSON, with derived flags for purchase checks.
 * isPurchasable combines the add_to_cart flag with hasValidOfferId, which treats only an offer id
 * of 0 as invalid.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductEntity(
    @Json(name = "id") val offerId: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "product_parent_id") val productParentId: Int?,
    @Json(name = "availability") val availability: Availability?,
    @Json(name = "price_gross") val priceGross: Int?,
    @Json(name = "price_net") val priceNet: Int?,
    @Json(name = "promo_price_gross") val promotionPriceGross: Int?,
    @Json(name = "omnibus_price") val lastMonthLowestPrice: Int?,
    @Json(name = "gallery") val gallery: List<String>?,
    @Json(name = "gallery_thumbnails") val galleryThumbnails: Map<String, List<String>>?,
    @Json(name = "system_attributes") val systemAttributes: List<Attribute>?,
    @Json(name = "unassigned_attributes") val unassignedAttributes: List<Attribute>?,
    @Json(name = "key_attributes") val keyAttributes: List<Attribute>?,
    @Json(name = "specification") val specifications: List<Specification>?,
    @Json(name = "variants") val variants: List<Variant>?,
    @Json(name = "link") val link: String?,
    @Json(name = "add_to_cart") val isAddToCartAvailable: Boolean?,
    @Json(name = "template") val attributesTemplate: AttributesTemplate?,
    @Json(name = "emblems") val stickers: List<Sticker>?,
    @Json(name = "categories") val categories: List<ProductCategoryEntity>?,
    @Json(name = "stock_shipment") val shipmentStock: Int?,
) {
    // True when any variant offer has a valid offer id.
    val hasAvailableVariant: Boolean
        get() = variants
            ?.any { variant ->
                variant.offers?.values?.any { value -> value.hasValidOfferId } == true
            } ?: false

    /**
     * add_to_cart must be exactly true. A null or false value gives false, even when the offer id
     * is valid.
     */
    val isPurchasable: Boolean
        get() = isAddToCartAvailable == true && hasValidOfferId
    /**
     * A missing id counts as valid, so null gives true, 0 gives false and 42 gives true.
     */
    val hasValidOfferId: Boolean
        get() = offerId == null || offerId != 0
}
