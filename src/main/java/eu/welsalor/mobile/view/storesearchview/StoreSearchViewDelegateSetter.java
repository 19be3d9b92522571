package eu.welsalor.mobile.view.storesearchview;

import eu.welsalor.mobile.view.storesearchview.internal.StoreSearchViewModel;

/**
 * Sets the injected view model on a [StoreSearchView].
 */
public final class StoreSearchViewDelegateSetter {

    /**
     * Assigns the field directly, replacing any earlier view model; viewModel must be visible
     * within this package.
     */
    public static void setDelegate(StoreSearchView view, StoreSearchViewModel viewModel) {
        view.viewModel = viewModel;
    }

}
