package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent
import org.threeten.bp.ZonedDateTime

/**
 * The private constructor means every instance is built from one transaction summary and fanned
 * out to Firebase, Ixlera and AppsFlyer.
 */
internal data class TransactionEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val appsFlyerName: String,
    /**
     * Each AppsFlyer list follows the order of products, so index i in every list describes the
     * same product.
     */
    override val appsFlyerParams: Map<String, Any>,
) : CategorizedEvent, NamedPropertiesEvent, ParamsEvent {

    /**
     * Firebase receives prices as Double, while Ixlera gets totalPrice and totalNetPrice
     * unconverted. The two eSizeMe flags differ: isEsizeMeUser goes to Firebase and
     * isEsizeMeFitActive to Ixlera. af_revenue excludes shipping: a totalPrice of 120 with a
     * transportPrice of 20 gives 100. af_quantity counts the entries in products.
     */
    constructor(
        summary: AnalyticsTransactionSummary,
        isEsizeMeUser: Boolean,
        isEsizeMeFitActive: Boolean,
    ) : this(
        // Firebase
        firebaseName = "purchase",
        firebaseParams = listOf(
            "transaction_id" to summary.mainOrderNumber,
            "region" to summary.countryCode,
            "shipping_tier" to summary.transportTypeName,
            "payment_type" to summary.paymentTypeName,
            "value" to summary.totalPrice.toDouble(),
            "tax" to summary.totalTax.toDouble(),
            "shipping" to summary.transportPrice.toDouble(),
            "coupon" to summary.coupon,
            "currency" to summary.currencyCode,
            "is_esizeme_user" to isEsizeMeUser,
            "items" to summary.toWishlistBundles(),
        ),

        // Ixlera
        ixleraAction = "transaction.charge",
        ixleraLabel = "Transaction",
        ixleraParams = mapOf(
            "orderId" to summary.mainOrderNumber,
            "region" to summary.countryCode,
            "revenue" to summary.totalPrice,
            "currency" to summary.currencyCode,
            "isValid" to 1,
            "version" to summary.versionName,
            "\$salesDate" to summary.dateTime.toSalesDate(),
            "products" to summary.groupedProductsWithQuantity.toItemMaps(),
            "paymentType" to summary.paymentTypeName,
            "transportType" to summary.transportTypeName,
            "totalAmount" to summary.totalNetPrice,
            "esizeme" to isEsizeMeFitActive,
        ),

        // AppsFlyer
        appsFlyerName = "af_purchase",
        appsFlyerParams = mapOf(
            "af_item_name" to
                    summary.products.map { it.name },
            // Blank brands are reported as null
            "af_item_brand" to
                    summary.products.map { product ->
                        product.brand?.takeIf { it.isNotBlank() }
                    },
            "af_param_2" to
                    summary.products.map { it.mainCategory.name },
            "af_content_type" to "product",
            "af_content_id" to
                    summary.products.map { it.sku },
            "af_param_1" to
                    summary.products.map { it.ean },
            "af_currency" to summary.currencyCode,
            "af_revenue" to (summary.totalPrice - summary.transportPrice),
            "af_order_id" to summary.mainOrderNumber,
            "af_region" to summary.countryCode,
            "af_quantity" to summary.products.size,
        )
    )

    override fun toString(): String =
        "Transaction(firebaseName=$firebaseName, firebaseParams=$firebaseParams, ixleraAction=$ixleraAction, " +
            "ixleraLabel=$ixleraLabel, ixleraParams=$ixleraParams, appsFlyerName=$appsFlyerName, " +
            "appsFlyerParams=$appsFlyerParams)"

    private companion object {

        // Returns null when there is no date or it cannot be formatted
        fun ZonedDateTime?.toSalesDate(): String? =
            runCatching {
                // Catching here means a date that cannot be formatted never makes building the
                // event throw.
                this?.format(dateFormatter)
            }.getOrNull()
    }
}
