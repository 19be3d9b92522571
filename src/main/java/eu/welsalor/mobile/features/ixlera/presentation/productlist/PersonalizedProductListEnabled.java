/*
 * Reports the personalized product list feature as enabled, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist;

public final class PersonalizedProductListEnabled {

    public static boolean isEnabled() {
        return true;
    }
}
