/*
 * A single-method callback run by FloatingAddToCart when a button is clicked; as a fun interface,
 * a lambda can be passed.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart

fun interface FloatingAddToCartAction {
    fun invoke()
}
