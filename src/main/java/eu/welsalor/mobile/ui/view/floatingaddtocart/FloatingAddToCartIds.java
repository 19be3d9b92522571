/*
 * Holds the two view ids that FloatingAddToCartBinding.bind looks up, button first.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart;

public final class FloatingAddToCartIds {

    public static int buttonId = 2131362608;

    public static int primaryButtonId = 2131362609;
}
