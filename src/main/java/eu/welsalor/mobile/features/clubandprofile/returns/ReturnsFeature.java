/*
 * Feature switch whose isEnabled always returns true.
 */
package eu.welsalor.mobile.features.clubandprofile.returns;

public final class ReturnsFeature {

    public static boolean isEnabled() {
        return true;
    }

}
