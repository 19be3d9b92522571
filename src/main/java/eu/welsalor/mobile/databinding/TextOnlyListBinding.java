/*
 * Binds a text-only list screen whose root is an ErrorHandlingLayout holding a text-only recycler
 * view and a content-loading progress bar. bind looks up the two children by ID, treats the root
 * itself as the error layout, and either builds the binding or throws naming the missing ID.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListItemTextOnlyRecyclerView;

public final class TextOnlyListBinding implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ListItemTextOnlyRecyclerView recyclerView;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    private TextOnlyListBinding(@NonNull ErrorHandlingLayout rootView,
        @NonNull ListItemTextOnlyRecyclerView recyclerView,
        @NonNull ErrorHandlingLayout errorLayout,
        @NonNull ContentLoadingProgressBar loadingBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.loadingBar = loadingBar;
    }

    @NonNull
    @Override
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyListBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the error path can name the ID that failed.
        int id;
        missingId:
        {
            id = eu.welsalor.mobile.IdResources.textOnlyRecyclerView;
            ListItemTextOnlyRecyclerView recyclerView = (ListItemTextOnlyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is a cast of the root, not a child lookup; a root that is not an
            // ErrorHandlingLayout throws ClassCastException before the loading bar is checked.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = eu.welsalor.mobile.IdResources.textOnlyLoadingBar;
            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            return new TextOnlyListBinding((ErrorHandlingLayout) rootView, recyclerView, errorLayout, loadingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When only the progress bar is absent, this message names textOnlyLoadingBar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
