package eu.welsalor.mobile.features.categories.subcategories;

/**
 * Feature switch for the subcategories screen; always on.
 */
public final class SubcategoriesFlags {
    /**
     * Returns a constant, so any disabled branch in a caller never runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
