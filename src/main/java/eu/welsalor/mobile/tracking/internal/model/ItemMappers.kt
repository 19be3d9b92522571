/*
 * Shared helpers that turn lists and product-quantity maps into analytics parameter values, with
 * internal wrappers exposing the private implementations.
 */
package eu.welsalor.mobile.tracking.internal.model

import org.threeten.bp.format.DateTimeFormatter

/**
 * The Z letter prints the zone offset without a colon, such as +0100.
 */
internal val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

/**
 * Three elements give 3.0, and an empty list gives null rather than 0.0.
 */
private fun List<*>.countOfNonEmpty() = if (isNotEmpty()) size.toDouble() else null

/**
 * The list [a, b] gives "a,b", and an empty list gives null.
 */
private fun List<*>.joinNonEmpty() =
    if (isNotEmpty()) this.joinToString(",") else null

/**
 * Each product-quantity entry becomes one map with eight fixed keys, and the entry's value is
 * stored under quantity.
 */
private fun Map<AnalyticsProduct, Int>.buildItemMaps(): List<Map<String, Any?>> =
    map { (product, quantity) ->
        mapOf(
            "SKU" to product.sku,
            "EAN" to product.ean,
            "name" to product.name,
            "brand" to product.brand,
            "size" to product.size,
            "colour" to product.color,
            "finalUnitPrice" to product.finalPrice,
            "quantity" to quantity,
        ).mapValues { it.value } // copied into a fresh map per item
    }

internal fun List<*>.countOrNull() = countOfNonEmpty()

internal fun List<*>.joinCommaSeparated() = joinNonEmpty()

internal fun Map<AnalyticsProduct, Int>.toItemMaps() = buildItemMaps()
