/*
 * Holds a single static int color reference, exposed as a public field.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart;

public final class FloatingAddToCartValues {

    public static int floatingAddToCartColor = 2131100571;
}
