/*
 * Binds the pickup point search layout: a labeled search view, a status label and a details card
 * nested under the divider id, all inside a ConstraintLayout root. The card is bound by
 * PickupPointCardBinding.bind on that nested view, so its children are checked there and a missing
 * one fails with that child's id.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.search.LabeledSearchView;
import eu.welsalor.mobile.features.pickuppointselection.IdResources;

public final class PickupPointSearchBinding
        implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PickupPointCardBinding detailsCard;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final LabeledSearchView searchView;

    /**
     * The constructor takes the search view, then the card, then the label, unlike the field
     * order.
     */
    private PickupPointSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LabeledSearchView searchView,
            @NonNull PickupPointCardBinding detailsCard,
            @NonNull TextView statusLabel
    ) {
        this.rootView = rootView;
        this.detailsCard = detailsCard;
        this.statusLabel = statusLabel;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointSearchBinding bind(@NonNull View view) {
        int viewId = IdResources.searchView;
        LabeledSearchView searchView = ViewBindings.findChildViewById(view, viewId);
        if (searchView != null) {
            viewId = IdResources.divider;
            View viewDivider = ViewBindings.findChildViewById(view, viewId);
            if (viewDivider != null) {
                // This runs before the status label lookup, so a broken card is reported even when
                // the status label is also missing.
                PickupPointCardBinding detailsCard = PickupPointCardBinding.bind(viewDivider);
                viewId = IdResources.statusLabel;
                TextView statusLabel = ViewBindings.findChildViewById(view, viewId);
                if (statusLabel != null) {
                    // The root cast is unchecked and comes after every lookup.
                    return new PickupPointSearchBinding(
                            (ConstraintLayout) view,
                            searchView,
                            detailsCard,
                            statusLabel
                    );
                }
            }
        }
        // viewId names the last id tried; for example, it is the status label's id when only that
        // label is missing.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
