/*
 * One static setter that stores a Clipboard in a CartNumberDialogFragment's clipboard field.
 */
package eu.welsalor.mobile.features.cart;

public final class CartNumberDialogFieldInjector {
	public static void setPlatformApi(
			eu.welsalor.mobile.features.cart.CartNumberDialogFragment injectee,
			eu.welsalor.mobile.platform.api.Clipboard clipboard) {
		injectee.clipboard = clipboard;
	}
}
