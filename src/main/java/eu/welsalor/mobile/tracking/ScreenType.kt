/*
 * Screens used as tracking context, each with the raw string sent for it. LoginTracker uses
 * Unknown's value when no auth context is stored.
 */
package eu.welsalor.mobile.tracking

enum class ScreenType(val rawValue: String) {
    Irrelevant("irrelevant"),
    Unknown("unknown"),
    Profile("profile"),
    ProductListing("product_listing"),
    ProductListingVs("product_listing_vs"),
    ProductCart("product_cart"),
    Cart("cart"),
    ProductDetails("product_details"),
    EsizeMe("esizeme"),
    BelneTra("belnetra"),
    HomeWelcomeMessage("home_upper_corner"),
    Checkout("checkout"),
}
