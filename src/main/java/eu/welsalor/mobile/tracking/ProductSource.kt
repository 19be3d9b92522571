/*
 * Places a product can be acted on from, each with its reported raw string.
 */
package eu.welsalor.mobile.tracking

enum class ProductSource(val rawValue: String) {
    Cart("cart"),
    ProductDetails("product_details"),
    ProductHome("product_home"),
    ProductList("product_list"),
    WishList("wishlist"),
}
