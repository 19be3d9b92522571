/*
 * Feature switch whose isEnabled returns true with no condition.
 */
package eu.welsalor.mobile.features.deleteaccount.internal;

public final class DeleteAccountFeature {

    public static boolean isEnabled() {
        return true;
    }
}
