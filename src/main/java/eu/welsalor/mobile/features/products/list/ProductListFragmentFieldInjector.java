package eu.welsalor.mobile.features.products.list;

import eu.welsalor.mobile.tracking.TrackAuthContext;

/**
 * Sets injected fields of a product list fragment.
 */
public final class ProductListFragmentFieldInjector {
    /**
     * Stores the argument as given, with no null check.
     */
    public static void setTracker(ProductListFragment instance, TrackAuthContext trackAuthContext) {
        instance.trackingContext = trackAuthContext;
    }
}
