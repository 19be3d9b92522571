/*
 * The kinds of content a placement can hold, each with the string used in tracking.
 */
package eu.welsalor.mobile.domain.usecase.ixlera.internal

enum class ContentType(val value: String) {
    Banner("banner"),
    ProductList("product_list"),
    Categories("category"),
}
