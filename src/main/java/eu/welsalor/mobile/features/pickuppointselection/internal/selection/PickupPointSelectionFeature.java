package eu.welsalor.mobile.features.pickuppointselection.internal.selection;

/**
 * Feature flag for new pick up point selection.
 */
public final class PickupPointSelectionFeature {
    /**
     * Always returns true, so every caller takes the new selection path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
