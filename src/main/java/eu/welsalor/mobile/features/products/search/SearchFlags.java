package eu.welsalor.mobile.features.products.search;

/**
 * Flags for the search screen.
 */
public final class SearchFlags {

    /**
     * Always returns true, so code gated on it always runs.
     */
    public static boolean isEnabled() {
        return true;
    }

}
