/*
 * Wraps a layout whose root view is itself a StoreSearchView, so the binding holds one view under
 * two names. inflate builds the view from the card layout, optionally attaches it, and hands it to
 * bind. bind casts the root and stores it as both rootView and searchView, so getRoot() and
 * searchView always return the same object.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.storesearchview.StoreSearchView;

public final class StoreSearchViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final StoreSearchView rootView;

    @NonNull
    public final StoreSearchView searchView;

    @NonNull
    public static StoreSearchViewBinding bind(@NonNull final View rootView) {
        // A null root would pass the cast below unnoticed, so it is rejected here with a message
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the layout root is not a StoreSearchView.
        StoreSearchView searchView = (StoreSearchView) rootView;
        return new StoreSearchViewBinding(
                searchView, searchView);
    }

    @NonNull
    public static StoreSearchViewBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new view rather than the
        // parent; attaching is then done by hand so bind still receives the new view.
        View root = inflater.inflate(ModularViewLayouts.cardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private StoreSearchViewBinding(
            @NonNull StoreSearchView rootView,
            @NonNull StoreSearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public StoreSearchView getRoot() {
        return rootView;
    }
}
