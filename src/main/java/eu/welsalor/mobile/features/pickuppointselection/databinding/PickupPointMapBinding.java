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

/**
 * Binds the map layout. The root is cast to ConstraintLayout.
 */
public final class PickupPointMapBinding
        implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView containerView;

    @NonNull
    public final LabeledSearchView searchView;

    @NonNull
    public final PickupPointCardBinding detailsCard;

    @NonNull
    public final TextView statusLabel;

    private PickupPointMapBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView containerView,
            @NonNull LabeledSearchView searchView,
            @NonNull PickupPointCardBinding detailsCard,
            @NonNull TextView statusLabel
    ) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.searchView = searchView;
        this.detailsCard = detailsCard;
        this.statusLabel = statusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointMapBinding bind(@NonNull View view) {
        // Lookups run in order and stop at the first missing view. viewId then holds that view's
        // ID for the error message.
        int viewId = IdResources.mapContainerView;
        FragmentContainerView containerView = ViewBindings.findChildViewById(view, viewId);
        if (containerView != null) {
            viewId = IdResources.searchView;
            LabeledSearchView searchView = ViewBindings.findChildViewById(view, viewId);
            if (searchView != null) {
                // As in the search binding, the card is bound from the view with the divider ID.
                // PickupPointCardBinding.bind throws if that view lacks the card's children.
                viewId = IdResources.divider;
                View viewDivider = ViewBindings.findChildViewById(view, viewId);
                if (viewDivider != null) {
                    PickupPointCardBinding detailsCard = PickupPointCardBinding.bind(
                            viewDivider);
                    viewId = IdResources.statusLabel;
                    TextView statusLabel = ViewBindings.findChildViewById(view, viewId);
                    if (statusLabel != null) {
                        return new PickupPointMapBinding(
                                (ConstraintLayout) view,
                                containerView,
                                searchView,
                                detailsCard,
                                statusLabel
                        );
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is not in the packaged
        // resources.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
