/*
 * Binds a sticker list screen whose root is an ErrorHandlingLayout holding a sticker recycler
 * view, a nested scroll view and a content-loading progress bar. bind finds the three children by
 * ID in that order and uses the root itself as the error layout, so rootView and errorLayout are
 * one object. A missing child throws with its resource name; a root of another type fails on the
 * cast.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListItemWithStickersRecyclerView;

public final class StickerListBinding implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ListItemWithStickersRecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Same object as rootView, exposed under its own name.
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    private StickerListBinding(@NonNull ErrorHandlingLayout rootView,
                               @NonNull ListItemWithStickersRecyclerView recyclerView,
                               @NonNull NestedScrollView scrollView,
                               @NonNull ErrorHandlingLayout errorLayout,
                               @NonNull ContentLoadingProgressBar loadingBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.errorLayout = errorLayout;
        this.loadingBar = loadingBar;
    }

    @NonNull
    @Override
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerListBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = eu.welsalor.mobile.IdResources.stickersRecyclerView;
            ListItemWithStickersRecyclerView recyclerView = (ListItemWithStickersRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.stickersScrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // No lookup happens here, because the root is the error layout; this step cannot break
            // out, and id still holds the scroll view's ID until the next assignment.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = eu.welsalor.mobile.IdResources.stickersLoadingBar;
            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The root is cast again for the constructor; both casts act on the same reference.
            return new StickerListBinding((ErrorHandlingLayout) rootView, recyclerView, scrollView, errorLayout, loadingBar);
        }
        // Reached only by a break; for example, an absent loading bar is reported under the
        // stickersLoadingBar resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
