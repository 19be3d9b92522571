/*
 * Describes the JSON shapes of recommendation responses as Moshi models with generated adapters,
 * grouped inside one holder class. The product list item, with its nested attributes and price
 * types, feeds the recommended product mapper, which decides which of its nullable fields are
 * required.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class Recommended {
    /**
     * Every field here is non-null, so the generated adapter rejects a banner whose JSON lacks any
     * of them or holds null.
     */
    @JsonClass(generateAdapter = true)
    data class BannerItemEntity(
        @Json(name = "action_url") val actionUrl: String,
        @Json(name = "image") val image: String,
        @Json(name = "itemId") val itemId: String
    )

    @JsonClass(generateAdapter = true)
    data class CategoryItemEntity(
        @Json(name = "action_url") val actionUrl: String?,
        @Json(name = "image") val imageUrl: String?
    )

    /**
     * The JSON key availability is read into isAvailable. All fields are nullable, so partial
     * items still parse and are filtered later.
     */
    @JsonClass(generateAdapter = true)
    data class ProductListItemEntity(
        @Json(name = "additionalImageLinks") val additionalImageLinks: List<String>?,
        @Json(name = "attributes") val attributes: Attributes?,
        @Json(name = "brand") val brand: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "imageLink") val imageLink: String?,
        @Json(name = "itemId") val itemId: String?,
        @Json(name = "link") val link: String?,
        @Json(name = "price") val price: Price?,
        @Json(name = "salePrice") val salePrice: Price?,
        @Json(name = "availability") val isAvailable: Boolean?,
        @Json(name = "material") val material: String?,
        @Json(name = "color_enp") val colorEnp: String?,
        @Json(name = "category") val category: String?,
    ) {
        /**
         * Ids are kept as strings here and are turned into numbers only by the mapper.
         */
        @JsonClass(generateAdapter = true)
        data class Attributes(
            @Json(name = "data_offer_id_enp") val dataOfferIdEnp: String?,
            @Json(name = "data_parent_id_enp") val dataParentIdEnp: String?,
            @Json(name = "data_product_id_enp") val dataProductIdEnp: String?,
            @Json(name = "etykieta_text_0") val etykietaText0: String?,
            @Json(name = "etykieta_text_1") val etykietaText1: String?,
            @Json(name = "sizes") val sizes: String?,
            @Json(name = "title_new_listing") val titleNewListing: String?,
            @Json(name = "omnibus_price") val omnibusPrice: String?,
            @Json(name = "podszewka") val podszewka: String?,
        )

        /**
         * The value is nullable, so a price object without a value still parses.
         */
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "value") val value: Double?
        )
    }
}
