/*
 * Converts analytics product, cart and transaction models into arrays of Android Bundles, one per
 * item, keyed with item_* names. Each converter first builds a bundle with bundleOf from the
 * fields it always writes. It then adds the omnibus price and index only when they are non-null,
 * so an absent value leaves its key out instead of storing null. The converters differ in which
 * fields they include. List bundles carry list id and name, cart and wishlist bundles carry size
 * and quantity, and personalized and campaign bundles carry campaign data and write prices
 * explicitly as doubles.
 */
package eu.welsalor.mobile.tracking.internal.model

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Produces one bundle per product, in list order, and an empty list gives an empty array. Nullable
 * fields such as ean are stored by bundleOf as null values, while omnibus price and index are
 * added afterwards only if present.
 */
internal fun List<AnalyticsProduct>.toItemBundles(): Array<Bundle> =
    map {
        bundleOf(
            "item_id" to it.sku,
            "item_ean" to it.ean,
            "item_name" to it.name,
            "item_brand" to it.brand,
            "item_category" to it.categories.first,
            "item_category2" to it.categories.second,
            "item_category3" to it.categories.third,
            "item_variant" to it.color,
            "item_list_id" to it.listId,
            "regular_price" to it.regularPrice,
            "price" to it.finalPrice,
            "currency" to it.currencyCode,
            "item_list_name" to it.listName,
        ).also { bundle ->
            it.lastMonthLowestPrice?.let { bundle.putDouble(
                "omnibus_price",
                it.toDouble()
            ) }
            // Here index is written as a Long, while toIndexedItemBundles and
            // toPersonalizedItemBundles write it as an Int, so a reader must use the matching type
            // for each converter.
            it.position?.let { bundle.putLong(
                "index",
                it.toLong()
            ) }
        }
    }.toTypedArray()

/**
 * Mutates the receiver and returns that same bundle, overwriting any existing quantity key. A null
 * quantity is stored as 0.
 */
internal fun Bundle.withQuantity(quantity: Int?): Bundle =
    this.apply { putInt("quantity", quantity ?: 0) }

/**
 * Produces one bundle per cart line, destructuring productsWithQuantity into product and quantity.
 * Unlike toItemBundles it includes item_size but no currency, list id, list name or index.
 */
internal fun AnalyticsCart.toCartItemBundles(): Array<Bundle> =
    productsWithQuantity.map { (product, quantity) ->
        bundleOf(
            "item_id" to product.sku,
            "item_ean" to product.ean,
            "item_name" to product.name,
            "item_brand" to product.brand,
            "item_category" to product.categories.first,
            "item_category2" to product.categories.second,
            "item_category3" to product.categories.third,
            "item_size" to product.size,
            "item_variant" to product.color,
            "regular_price" to product.regularPrice,
            "price" to product.finalPrice,
            "quantity" to quantity,
        ).also { bundle ->
            product.lastMonthLowestPrice?.let { bundle.putDouble(
                "omnibus_price",
                it.toDouble()
            ) }
        }
    }.toTypedArray()

/**
 * Uses the same fields as the cart bundles, taken from groupedProductsWithQuantity, plus
 * esizeme_recommended. That flag is true exactly when esizeMeScanId is non-null, and scan_id holds
 * that id or null.
 */
internal fun AnalyticsTransactionSummary.toWishlistBundles(): Array<Bundle> =
    groupedProductsWithQuantity.map { (product, quantity) ->
        bundleOf(
            "item_id" to product.sku,
            "item_ean" to product.ean,
            "item_name" to product.name,
            "item_brand" to product.brand,
            "item_category" to product.categories.first,
            "item_category2" to product.categories.second,
            "item_category3" to product.categories.third,
            "item_size" to product.size,
            "item_variant" to product.color,
            "regular_price" to product.regularPrice,
            "price" to product.finalPrice,
            "quantity" to quantity,
            "esizeme_recommended" to (product.esizeMeScanId != null),
            "scan_id" to product.esizeMeScanId,
        ).also { bundle ->
            product.lastMonthLowestPrice?.let { bundle.putDouble(
                "omnibus_price",
                it.toDouble()
            ) }
        }
    }.toTypedArray()

/**
 * Serves as the shared builder for toItemBundlesWithQuantity. It writes the fixed fields including
 * size and currency, then quantity through withQuantity, then the omnibus price if present, and
 * apply keeps the same bundle as the result.
 */
private fun AnalyticsProduct.buildItemBundle(quantity: Int): Bundle =
    bundleOf(
        "item_id" to sku,
        "item_ean" to ean,
        "item_name" to name,
        "item_brand" to brand,
        "item_category" to categories.first,
        "item_category2" to categories.second,
        "item_category3" to categories.third,
        "item_size" to size,
        "item_variant" to color,
        "regular_price" to regularPrice,
        "price" to finalPrice,
        "currency" to currencyCode,
    ).withQuantity(quantity).apply {
        lastMonthLowestPrice?.let { putDouble(
            "omnibus_price",
            it.toDouble()
        ) }
    }

/**
 * Every product gets the same quantity, which is 1 unless given. For example, two products with
 * quantity 3 yield two bundles, each with quantity 3.
 */
internal fun List<AnalyticsProduct>.toItemBundlesWithQuantity(quantity: Int = 1): Array<Bundle> =
    map { it.buildItemBundle(quantity) }.toTypedArray()

/**
 * Writes the same fields as toItemBundles, except that no index is written even when position is
 * set.
 */
internal fun List<AnalyticsProduct>.toListingBundles(): Array<Bundle> =
    map {
        bundleOf(
            "item_id" to it.sku,
            "item_ean" to it.ean,
            "item_name" to it.name,
            "item_brand" to it.brand,
            "item_category" to it.categories.first,
            "item_category2" to it.categories.second,
            "item_category3" to it.categories.third,
            "item_variant" to it.color,
            "item_list_id" to it.listId,
            "regular_price" to it.regularPrice,
            "price" to it.finalPrice,
            "currency" to it.currencyCode,
            "item_list_name" to it.listName,
        ).also { bundle ->
            it.lastMonthLowestPrice?.let { bundle.putDouble(
                "omnibus_price",
                it.toDouble()
            ) }
        }
    }.toTypedArray()

/**
 * Omits variant, list id and list name, and adds index only when position is non-null.
 */
internal fun List<AnalyticsProduct>.toIndexedItemBundles(): Array<Bundle> =
    map {
        bundleOf(
            "item_id" to it.sku,
            "item_ean" to it.ean,
            "item_name" to it.name,
            "item_brand" to it.brand,
            "item_category" to it.categories.first,
            "item_category2" to it.categories.second,
            "item_category3" to it.categories.third,
            "regular_price" to it.regularPrice,
            "price" to it.finalPrice,
            "currency" to it.currencyCode,
        ).also { bundle ->
            it.lastMonthLowestPrice?.let { bundle.putDouble(
                "omnibus_price",
                it.toDouble()
            ) }
            // Index goes in with putInt, so whatever reads this bundle must fetch index as an Int.
            it.position?.let { bundle.putInt(
                "index",
                it.toInt()
            ) }
        }
    }.toTypedArray()

/**
 * Wraps a single product into a one-element array. The campaign id becomes item_list_id, while
 * campaign name and perso id are stored even when null.
 */
internal fun AnalyticsProduct.toPersonalizedItemBundles(
    persoId: String?,
    campaignId: String?,
    campaignName: String?,
    itemListName: String,
): Array<Bundle> = listOf(
    bundleOf(
        "item_id" to sku,
        "item_ean" to ean,
        "item_name" to name,
        "item_brand" to brand,
        "item_category" to categories.first,
        "item_category2" to categories.second,
        "item_category3" to categories.third,
        "item_variant" to color,
        "item_list_id" to campaignId,
        "item_list_name" to itemListName,
        "campaign_name" to campaignName,
        "perso_id" to persoId,
    ).also { bundle ->
        position?.let { bundle.putInt(
            "index",
            it.toInt()
        ) }
        lastMonthLowestPrice?.let { bundle.putDouble(
            "omnibus_price",
            it.toDouble()
        ) }
        bundle.putDouble(
            "regular_price",
            regularPrice.toDouble()
        )
        bundle.putDouble(
            "price",
            finalPrice.toDouble()
        )
        bundle.putString(
            "currency",
            currencyCode
        )
    },
).toTypedArray()

/**
 * Matches toPersonalizedItemBundles but never writes index, even when position is set.
 */
internal fun AnalyticsProduct.toCampaignItemBundles(
    persoId: String?,
    campaignId: String?,
    campaignName: String?,
    itemListName: String,
): Array<Bundle> = listOf(
    bundleOf(
        "item_id" to sku,
        "item_ean" to ean,
        "item_name" to name,
        "item_brand" to brand,
        "item_category" to categories.first,
        "item_category2" to categories.second,
        "item_category3" to categories.third,
        "item_variant" to color,
        "item_list_id" to campaignId,
        "item_list_name" to itemListName,
        "campaign_name" to campaignName,
        "perso_id" to persoId,
    ).also { bundle ->
        lastMonthLowestPrice?.let { bundle.putDouble(
            "omnibus_price",
            it.toDouble()
        ) }
        bundle.putDouble(
            "regular_price",
            regularPrice.toDouble()
        )
        bundle.putDouble(
            "price",
            finalPrice.toDouble()
        )
        bundle.putString(
            "currency",
            currencyCode
        )
    },
).toTypedArray()
