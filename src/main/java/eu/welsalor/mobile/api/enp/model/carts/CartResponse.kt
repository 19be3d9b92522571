/*
 * Describes the JSON body of a cart as Moshi-decoded Kotlin types, with one generated adapter per
 * class because of @JsonClass(generateAdapter = true). The nesting mirrors the JSON: top-level
 * totals and promo codes, an "_embedded" object with line items, delivery, payment and transport
 * choices, then per-item product data. Every property is nullable, so an absent or null key
 * decodes to null instead of failing the whole parse. The @Json names fix the wire keys, so Kotlin
 * properties can be renamed freely, but changing a name string breaks decoding of that field.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import eu.welsalor.mobile.api.enp.model.common.CommentEntity
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeRecommendationEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentGroupEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity

/**
 * Money fields are plain Ints taken as sent; nothing here derives one total from another, so
 * callers read each field directly.
 */
@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "cart_number") val cartNumber: String?,
    @Json(name = "total") val total: Int?,
    @Json(name = "total_net") val totalNet: Int?,
    @Json(name = "items_total") val itemsTotal: Int?,
    @Json(name = "transport_total") val transportTotal: Int?,
    @Json(name = "total_before_promo") val totalBeforePromo: Int?,
    @Json(name = "remaining_cart_total") val remainingTotal: Int?,
    @Json(name = "promo_codes") val promoCodes: List<PromoCodeEntity>?,
    @Json(name = "_embedded") val embedded: Embedded?,
) {

    /**
     * Keys here mix camelCase such as "deliveryPos" with snake_case "transport_promo_info"; each
     * must match the server exactly.
     */
    @JsonClass(generateAdapter = true)
    data class Embedded(
        @Json(name = "items") val items: Items?,
        @Json(name = "deliveryPos") val deliveryPos: PosEntity?,
        @Json(name = "paymentGroup") val paymentGroup: PaymentGroupEntity?,
        @Json(name = "transportGroup") val transportGroup: TransportGroupEntity?,
        @Json(name = "payment") val payment: PaymentEntity?,
        @Json(name = "transport") val transport: TransportEntity?,
        @Json(name = "customerComment") val customerComment: CommentEntity?,
        @Json(name = "accountAddress") val accountAddress: CustomerAddressEntity?,
        @Json(name = "transportAddress") val transportAddress: CustomerAddressEntity?,
        @Json(name = "transport_promo_info") val transportPromoInfo: TransportPromoInfo?
    ) {

        /**
         * Adds one wrapping level, so items are reached as embedded.items.elements.
         */
        @JsonClass(generateAdapter = true)
        data class Items(
            @Json(name = "elements") val elements: List<Element>?,
        ) {

            /**
             * Element is a plain class, not a data class, so equals compares references and there
             * is no copy or field-wise toString.
             */
            @JsonClass(generateAdapter = true)
            class Element(
                @Json(name = "cart_item") val cartItem: CartItemEntity?,
                @Json(name = "quantity") val quantity: Int?,
                @Json(name = "sub_items") val subItems: List<CartItemEntity>?
            ) {

                /**
                 * Its "_embedded" is a separate object from the cart-level one and decodes into
                 * ElementEmbedded.
                 */
                @JsonClass(generateAdapter = true)
                class CartItemEntity(
                    @Json(name = "hash") val hash: String?,
                    @Json(name = "is_available_for_cart_pos") val isAvailableForCartPos: Boolean?,
                    @Json(name = "price_gross") val priceGross: Int?,
                    @Json(name = "price_original_gross") val originalPriceGross: Int?,
                    @Json(name = "price_net") val priceNet: Int?,
                    @Json(name = "_embedded") val embedded: ElementEmbedded?,
                    @Json(name = "gratis_to_choose_collection") val forFreeProductList: List<ForFreeProductEntity>?,

                ) {

                    /**
                     * The "offer" key decodes into the property named product.
                     */
                    @JsonClass(generateAdapter = true)
                    data class ElementEmbedded(
                        @Json(name = "offer") val product: ProductEntity?,
                        @Json(name = "esizeme_recommendation") val esizeMeRecommendation: EsizeMeRecommendationEntity?,
                    )

                    /**
                     * benefitId is a String while the other ids are Ints, matching how the JSON
                     * sends them.
                     */
                    @JsonClass(generateAdapter = true)
                    data class ForFreeProductEntity(
                        @Json(name = "benefit_id") val benefitId: String?,
                        @Json(name = "offer_id") val offerId: Int?,
                        @Json(name = "product_id") val productId: Int?,
                        @Json(name = "product_parent_id") val productParentId: Int?,
                        @Json(name = "offer_name") val offerName: String?,
                        @Json(name = "image_url") val imageUrl: String?
                    )
                }
            }
        }

        /**
         * Both values are read as sent; no relation between them is computed here.
         */
        @JsonClass(generateAdapter = true)
        data class TransportPromoInfo(
            @Json(name = "missing_value") val missingValue: Int?,
            @Json(name = "target_value") val targetValue: Int?,
        )
    }
}
