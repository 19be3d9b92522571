/*
 * Assigns the fragment's mapFragmentFactory field directly, so that field must stay visible to
 * this package.
 */
package eu.welsalor.mobile.features.pickuppointselection;

import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapFragmentFactory;

public final class PickupPointSelectionInjector {

    public static void injectMapPresenter(PickupPointSelectionFragment fragment, MapFragmentFactory mapFragmentFactory) {
        fragment.mapFragmentFactory = mapFragmentFactory;
    }
}
