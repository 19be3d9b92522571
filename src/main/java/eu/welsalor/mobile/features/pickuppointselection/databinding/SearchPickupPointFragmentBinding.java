/*
 * Binds the pickup point search screen: an ErrorHandlingLayout root holding a content layout, an
 * empty-results label, a loading view, a search view, a RecyclerView of results and an overlay.
 * bind runs six lookups in a fixed order and stops at the first missing view, reporting its
 * resource name in a NullPointerException. The root is stored twice, as rootView and as
 * errorLayout.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.search.SearchView;
import eu.welsalor.mobile.features.pickuppointselection.IdResources;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class SearchPickupPointFragmentBinding
        implements ViewBinding {

    /**
     * The same object as errorLayout; both come from the single cast in bind.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView emptyResultsTextView;

    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final RecyclerView pickupPointsRecyclerView;

    @NonNull
    public final SearchView pickupPointSearchView;

    /**
     * Parameters follow the lookup order in bind, with the root first and last; swapping two views
     * of the same type would compile but bind them to the wrong fields.
     */
    private SearchPickupPointFragmentBinding(
            @NonNull ErrorHandlingLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView emptyResultsTextView,
            @NonNull LoadingView loadingView,
            @NonNull SearchView pickupPointSearchView,
            @NonNull RecyclerView pickupPointsRecyclerView,
            @NonNull View overlayView,
            @NonNull ErrorHandlingLayout errorLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyResultsTextView = emptyResultsTextView;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
        this.overlayView = overlayView;
        this.pickupPointsRecyclerView = pickupPointsRecyclerView;
        this.pickupPointSearchView = pickupPointSearchView;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static SearchPickupPointFragmentBinding bind(@NonNull View view) {
        // contentLayout comes from the listRoot id, not from IdResources.containerView, which
        // another binding uses.
        int viewId = IdResources.listRoot;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
        if (contentLayout != null) {
            // For example, a layout without the empty label stops here; viewId stays the
            // emptyLabel id and the message names it.
            viewId = IdResources.emptyLabel;
            TextView emptyResultsTextView = ViewBindings.findChildViewById(view, viewId);
            if (emptyResultsTextView != null) {
                viewId = IdResources.loadingView;
                LoadingView loadingView = ViewBindings.findChildViewById(view, viewId);
                if (loadingView != null) {
                    viewId = IdResources.searchView;
                    // The map and search bindings use this same id but assign it to
                    // LabeledSearchView; here the view must be a SearchView or the assignment
                    // throws ClassCastException.
                    SearchView pickupPointSearchView = ViewBindings.findChildViewById(view, viewId);
                    if (pickupPointSearchView != null) {
                        viewId = IdResources.recyclerView;
                        RecyclerView pickupPointsRecyclerView = ViewBindings.findChildViewById(view, viewId);
                        if (pickupPointsRecyclerView != null) {
                            viewId = IdResources.overlayView;
                            View overlayView = ViewBindings.findChildViewById(view, viewId);
                            if (overlayView != null) {
                                // The root is cast only after all six children were found, so a
                                // root of the wrong type still fails at this line.
                                ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) view;
                                return new SearchPickupPointFragmentBinding(
                                        errorLayout,
                                        contentLayout,
                                        emptyResultsTextView,
                                        loadingView,
                                        pickupPointSearchView,
                                        pickupPointsRecyclerView,
                                        overlayView,
                                        errorLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
