/*
 * Reports whether the find-store feature is on; the answer is fixed at true.
 */
package eu.welsalor.mobile.features.productdetails.findstore;

public final class FindStoreFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
