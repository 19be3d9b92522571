package eu.welsalor.mobile.features.categories.main;

/**
 * Feature switch for the main categories screen; always on.
 */
public final class MainCategoriesFlags {
    /**
     * Returns a constant, so any disabled branch in a caller never runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
