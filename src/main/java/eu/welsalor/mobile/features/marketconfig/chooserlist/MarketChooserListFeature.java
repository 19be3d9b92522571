/*
 * isChooserListEnabled returns the constant true on every call and has no inputs or state.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist;

public final class MarketChooserListFeature {
    public static boolean isChooserListEnabled() {
        return true;
    }
}
