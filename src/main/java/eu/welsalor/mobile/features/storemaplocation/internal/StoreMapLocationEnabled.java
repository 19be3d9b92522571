/*
 * Reports the store map location feature as enabled, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.storemaplocation.internal;

public final class StoreMapLocationEnabled {

    public static boolean isEnabled() {
        return true;
    }
}
