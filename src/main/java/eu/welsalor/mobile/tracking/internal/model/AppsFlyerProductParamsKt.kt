/*
 * Builds the AppsFlyer parameter map for one analytics product, keyed by af_ names.
 */
package eu.welsalor.mobile.tracking.internal.model

internal fun AnalyticsProduct.toAppsFlyerParams(
    quantity: Int? = null,
): Map<String, Any?> = mutableMapOf<String, Any?>(
    "af_item_name" to name,
).apply {
    // a blank brand is sent as null
    this["af_item_brand"] = brand?.takeIf(String::isNotBlank)
    this["af_content_id"] = sku
    this["af_param_1"] = ean
    this["af_param_2"] = mainCategory.name
    this["af_content_type"] = "product"
    this["af_price"] = finalPrice
    this["af_currency"] = currencyCode
    // A null quantity leaves the af_quantity key out of the map, rather than storing it as null.
    quantity?.let { this["af_quantity"] = it }
}
