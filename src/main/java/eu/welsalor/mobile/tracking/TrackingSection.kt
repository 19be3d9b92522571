/*
 * App sections named in tracking, each with its lowercase raw string.
 */
package eu.welsalor.mobile.tracking

enum class TrackingSection(val rawValue: String) {
    ProductDetails("product_details"),
    Wishlist("wishlist"),
    TryOn("tryon");
}
