/*
 * Maps each product context to its raw string, such as Favorites to wishlist.
 */
package eu.welsalor.mobile.tracking.internal.model

enum class ProductContext(val raw: String) {
    ProductDetails("product_details"),
    Favorites("wishlist")
}
