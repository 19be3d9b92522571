/*
 * Binds the selection screen root, an ErrorHandlingLayout that holds a fragment container and an
 * error frame. bind checks both children. The root itself is kept as both rootView and
 * errorLayout, so either field and getRoot() return one object.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.pickuppointselection.IdResources;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class PickupPointSelectionFragmentBinding
        implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final FragmentContainerView containerView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The same ErrorHandlingLayout arrives as the first and the third argument.
     */
    private PickupPointSelectionFragmentBinding(
            @NonNull ErrorHandlingLayout rootView,
            @NonNull FragmentContainerView containerView,
            @NonNull ErrorHandlingLayout errorLayout,
            @NonNull FrameLayout frameContainer
    ) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.containerView = containerView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointSelectionFragmentBinding bind(@NonNull View view) {
        // The container comes from the containerView id, while the map binding reads its container
        // from the mapContainerView id.
        int viewId = IdResources.containerView;
        FragmentContainerView containerView = ViewBindings.findChildViewById(view, viewId);
        if (containerView != null) {
            // The cast sits between the two lookups. A missing container fails earlier with
            // NullPointerException, and a root of another type throws ClassCastException before
            // the error frame is checked.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) view;
            viewId = IdResources.errorFrame;
            FrameLayout frameContainer = ViewBindings.findChildViewById(view, viewId);
            if (frameContainer != null) {
                return new PickupPointSelectionFragmentBinding(
                        errorLayout,
                        containerView,
                        errorLayout,
                        frameContainer
                );
            }
        }
        // viewId is the container id or the error frame id, whichever lookup failed first.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
