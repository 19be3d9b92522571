package eu.welsalor.mobile.features.products.list;

/**
 * Flags for the product list screen.
 */
public final class ProductListFlags {

    /**
     * Always returns true, so code gated on it always runs.
     */
    public static boolean isEnabled() {
        return true;
    }

}
