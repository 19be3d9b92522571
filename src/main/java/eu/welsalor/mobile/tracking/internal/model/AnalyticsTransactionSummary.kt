package eu.welsalor.mobile.tracking.internal.model

import org.threeten.bp.ZonedDateTime

/**
 * Holds information about a completed transaction.
 *
 * @property orderId order id
 * @property mainOrderNumber main order number
 * @property dateTime the date and time on which the transaction was made
 * @property userState information about user login state
 * @property countryCode country code
 * @property currencyCode currency code
 * @property versionName name of application's version
 * @property paymentTypeName name of selected payment type
 * @property transportTypeName name of selected transport type
 * @property products list of all transaction items
 * @property groupedProductsWithQuantity map of products with quantities
 * @property totalPrice total value of transaction
 * @property totalNetPrice total net value of transaction
 * @property totalTax total value of tax
 * @property transportPrice price of selected transport type
 * @property coupon coupon's code
 */
internal data class AnalyticsTransactionSummary(
    val orderId: String,
    val mainOrderNumber: String,
    val dateTime: ZonedDateTime?,
    val userState: LoginState,
    val countryCode: String,
    val currencyCode: String,
    val versionName: String,
    val paymentTypeName: String?,
    val transportTypeName: String?,
    val products: List<AnalyticsProduct>,
    val groupedProductsWithQuantity: Map<AnalyticsProduct, Int>,
    val totalPrice: Float,
    val totalNetPrice: Float,
    val totalTax: Float,
    val transportPrice: Float,
    val coupon: String?,
)
