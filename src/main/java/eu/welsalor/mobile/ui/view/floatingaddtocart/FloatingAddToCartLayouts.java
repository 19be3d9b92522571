/*
 * Holds the layout id that FloatingAddToCartBinding.inflate attaches to its parent.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart;

public final class FloatingAddToCartLayouts {

    public static int floatingAddToCartLayout = 2131558560;
}
