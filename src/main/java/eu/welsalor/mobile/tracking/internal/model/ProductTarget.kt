/*
 * The places a product can be opened in, each with the raw string used in tracking.
 */
package eu.welsalor.mobile.tracking.internal.model

internal enum class ProductTarget(val raw: String) {
    ProductDetails("product_details"),
    Favorites("wishlist");
}
