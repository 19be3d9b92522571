/*
 * Marks visual search product list as enabled; isEnabled always returns true.
 */
package eu.welsalor.mobile.features.visualsearch.productlist;

public final class VisualSearchProductListFlags {
    public static boolean isEnabled() {
        return true;
    }
}
