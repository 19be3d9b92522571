/*
 * Static setters that write values straight into CartFragment fields, each taking the fragment and
 * one value. The assignments need those fields to be reachable from this package, so they cannot
 * be private.
 */
package eu.welsalor.mobile.features.cart;

public final class CartFragmentFieldInjector {
	public static void setNavigator(
			eu.welsalor.mobile.features.cart.CartFragment injectee,
			eu.welsalor.mobile.features.cart.CartViewTracker cartTracker) {
		injectee.cartTracker = cartTracker;
	}

	public static void setAddToCartDialog(
			eu.welsalor.mobile.features.cart.CartFragment injectee,
			eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher sizeSelectionDialog) {
		injectee.sizeSelectionDialog = sizeSelectionDialog;
	}

	public static void setTracker(
			eu.welsalor.mobile.features.cart.CartFragment injectee,
			eu.welsalor.mobile.tracking.TrackAuthContext tracker) {
		// Go by the field each setter writes, not its name: setTracker fills setAuthPlaceContext
		// and setNavigator fills cartTracker.
		injectee.setAuthPlaceContext = tracker;
	}
}
