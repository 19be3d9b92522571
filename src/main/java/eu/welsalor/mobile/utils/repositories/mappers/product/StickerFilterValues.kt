package eu.welsalor.mobile.utils.repositories.mappers.product

// Filter values used in the [StickerMapper] class for mapping stickers to their places.

val listingTypes = listOf("app_list")

/**
 * Listing and product stickers share the same zone value, so only the place separates them.
 */
val listingSubtypes = listOf("app_photo")

val productTypes = listOf("app_product")

val productSubtypes = listOf("app_photo")
