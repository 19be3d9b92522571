/*
 * Extension functions that flatten an AnalyticsProduct into string-keyed parameter maps. One map
 * is for a product shown in a placement's list together with campaign data, and the other
 * describes the product itself.
 */
package eu.welsalor.mobile.tracking.internal.model

/**
 * "type" and "personalization" are constants. The escaped "\$SKU" key keeps a literal dollar sign.
 * Null campaign or perso ids stay in the map as null values.
 */
internal fun AnalyticsProduct.buildProductListParams(
    placement: String,
    campaignId: String?,
    campaignName: String?,
    persoId: String?,
): Map<String, Any?> =
    mapOf(
        "placement" to placement,
        "type" to "product_list",
        "\$SKU" to sku,
        "productName" to name,
        "campaignId" to campaignId,
        "campaignName" to campaignName,
        "persoId" to persoId,
        "personalization" to true,
    )

/**
 * sku fills both productId and $SKU, while the product's own productId goes under productIdEnp.
 */
internal fun AnalyticsProduct.buildProductParams(): Map<String, Any?> =
    mapOf(
        "categoryId" to mainCategory.id,
        "categoryTitle" to mainCategory.name,
        "name" to name,
        "producer" to brand,
        "productId" to sku,
        "productParentId" to parentProductId,
        "EAN" to ean,
        "\$SKU" to sku,
        "productIdEnp" to productId,
        "finalUnitPrice" to finalPrice,
    )
