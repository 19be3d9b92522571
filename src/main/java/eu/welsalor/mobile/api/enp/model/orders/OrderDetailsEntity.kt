/*
 * Models an order's details as returned in JSON, with Moshi-generated adapters mapping the
 * snake_case keys to the properties named here. Every field is nullable, so keys missing from a
 * response decode to null rather than failing. Line items sit under items.elements, each with its
 * own _embedded offer and esizeme recommendation and feedback, while the order-level _embedded
 * holds the pos.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.common.CommentEntity
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.customers.OrderStatusEntity
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeFeedbackEntity
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeRecommendationEntity
import eu.welsalor.mobile.api.enp.model.invoice.InvoiceDataEntity
import eu.welsalor.mobile.api.enp.model.payment.PaymentEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportEntity

/**
 * Amounts such as total, items_total and tax_total are read as Int, so the JSON must carry them as
 * whole numbers; a fractional value makes the parse fail.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsEntity(
    @Json(name = "items") val items: Items?,
    @Json(name = "id") val id: String?,
    @Json(name = "unique_hash") val uniqueHash: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "sub_number") val subNumber: String?,

    @Json(name = "item_quantity") val itemQuantity: Int?,
    @Json(name = "total") val total: Int?,
    @Json(name = "transport_total") val transportTotal: Int?,
    @Json(name = "items_total") val itemsTotal: Int?,
    @Json(name = "items_total_net") val itemsTotalNet: Int?,
    @Json(name = "tax_total") val taxTotal: Int?,

    @Json(name = "payment") val payment: PaymentEntity?,
    @Json(name = "transport") val transport: TransportEntity?,

    @Json(name = "account_address") val accountAddress: CustomerAddressEntity?,
    @Json(name = "transport_address") val transportAddress: CustomerAddressEntity?,
    @Json(name = "status") val status: OrderStatusEntity?,
    @Json(name = "customer_comment") val comment: CommentEntity?,

    @Json(name = "created_at") val date: String?,
    @Json(name = "_embedded") val embedded: Embedded?,
    @Json(name = "frontend_status_id") val frontendStatusId: Int?,

    @Json(name = "invoice_data") val invoiceDataEntityList: List<InvoiceDataEntity>?,
) {
    /**
     * Mirrors the nested items object, whose elements list holds the order lines; both the wrapper
     * and the list can be null.
     */
    @JsonClass(generateAdapter = true)
    data class Items(
        @Json(name = "elements") val elements: List<Element>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Element(
            @Json(name = "id") val id: Int?,
            @Json(name = "total") val total: Int?,
            @Json(name = "price") val price: Int?,
            @Json(name = "_embedded") val embedded: Embedded?
        ) {
            /**
             * Per-line _embedded block, where the JSON key offer is exposed as product.
             */
            @JsonClass(generateAdapter = true)
            data class Embedded(
                @Json(name = "offer") val product: ProductEntity?,
                @Json(name = "esizeme_recommendation") val esizeMeRecommendation: EsizeMeRecommendationEntity?,
                @Json(name = "esizeme_feedback") val esizeMeFeedback: EsizeMeFeedbackEntity?
            )
        }
    }

    /**
     * Order-level _embedded, distinct from Element.Embedded despite the shared simple name; in
     * this class's constructor an unqualified Embedded refers to this one.
     */
    @JsonClass(generateAdapter = true)
    data class Embedded(
        @Json(name = "pos") val pos: PosEntity?
    )
}
