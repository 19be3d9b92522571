/*
 * Binds the map screen layout. bind looks up a map container, a search view, a nested card and a
 * hint label under the given root, and keeps them in final fields. The nested card is bound by
 * handing the view found under the divider id to PickupPointCardBinding.bind, so that card's own
 * required children are checked there. Any missing required view ends in a NullPointerException
 * naming the id that was looked up last.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.search.LabeledSearchView;
import eu.welsalor.mobile.features.pickuppointselection.IdResources;

public final class GooglePickupPointMapFragmentBinding
        implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView containerView;

    @NonNull
    public final LabeledSearchView searchView;

    @NonNull
    public final PickupPointCardBinding selectedParcelLockerContent;

    @NonNull
    public final TextView zoomMapHintTextView;

    /**
     * Private; instances come only from bind.
     */
    private GooglePickupPointMapFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView containerView,
            @NonNull LabeledSearchView searchView,
            @NonNull PickupPointCardBinding selectedParcelLockerContent,
            @NonNull TextView zoomMapHintTextView
    ) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.searchView = searchView;
        this.selectedParcelLockerContent = selectedParcelLockerContent;
        this.zoomMapHintTextView = zoomMapHintTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static GooglePickupPointMapFragmentBinding bind(@NonNull View view) {
        // viewId is overwritten before each lookup, so on failure it names the first id that was
        // not found; for example, with no divider view the message names the divider id.
        int viewId = IdResources.mapContainerView;
        FragmentContainerView containerView = ViewBindings.findChildViewById(view, viewId);
        if (containerView != null) {
            viewId = IdResources.searchView;
            LabeledSearchView searchView = ViewBindings.findChildViewById(view, viewId);
            if (searchView != null) {
                viewId = IdResources.divider;
                View viewDivider = ViewBindings.findChildViewById(view, viewId);
                if (viewDivider != null) {
                    // If the card lacks one of its children, PickupPointCardBinding.bind throws
                    // first and names that child instead.
                    PickupPointCardBinding selectedParcelLockerContent = PickupPointCardBinding.bind(
                            viewDivider);
                    viewId = IdResources.statusLabel;
                    TextView zoomMapHintTextView = ViewBindings.findChildViewById(view, viewId);
                    if (zoomMapHintTextView != null) {
                        // The root is cast without a check, so a root that is not a
                        // ConstraintLayout throws ClassCastException even after every lookup
                        // succeeded.
                        return new GooglePickupPointMapFragmentBinding(
                                (ConstraintLayout) view,
                                containerView,
                                searchView,
                                selectedParcelLockerContent,
                                zoomMapHintTextView
                        );
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
