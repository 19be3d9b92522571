/*
 * Stores the given TrackAuthContext in the fragment's setAuthPlaceContext field, replacing any
 * earlier value.
 */
package eu.welsalor.mobile.features.visualsearch.productlist;

import eu.welsalor.mobile.tracking.TrackAuthContext;

public final class VisualSearchProductListTrackingInjector {
    public static void injectTracker(VisualSearchProductListFragment fragment, TrackAuthContext tracker) {
        fragment.setAuthPlaceContext = tracker;
    }
}
