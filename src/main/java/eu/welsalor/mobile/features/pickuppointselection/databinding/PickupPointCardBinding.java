/*
 * Binds the pickup point card. bind looks up eight required children of a CardView root in a fixed
 * order and keeps them in final fields. Several fields are filled from ids with other names:
 * headerLabel from the opening id, titleLabel from the closing id and openingLabel from the phone
 * id. The root doubles as cardView, so getRoot() and cardView return the same object. The search
 * and map bindings nest this card by calling bind on the view found under the divider id.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.pickuppointselection.IdResources;
import eu.welsalor.mobile.features.pickuppointselection.internal.map.view.WorkingHoursView;

public final class PickupPointCardBinding
        implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView openingLabel;

    @NonNull
    public final TextView distanceLabel;

    @NonNull
    public final WorkingHoursView workingHoursView;

    /**
     * The parameter order differs from the field order; pass views in the order listed here,
     * because several share the TextView type and a swap would still compile.
     */
    private PickupPointCardBinding(
            @NonNull CardView rootView,
            @NonNull PrimaryButtonView primaryButton,
            @NonNull TextView priceLabel,
            @NonNull TextView headerLabel,
            @NonNull TextView titleLabel,
            @NonNull TextView openingLabel,
            @NonNull TextView addressLabel,
            @NonNull TextView distanceLabel,
            @NonNull CardView cardView,
            @NonNull WorkingHoursView workingHoursView
    ) {
        this.rootView = rootView;
        this.addressLabel = addressLabel;
        this.priceLabel = priceLabel;
        this.primaryButton = primaryButton;
        this.titleLabel = titleLabel;
        this.headerLabel = headerLabel;
        this.openingLabel = openingLabel;
        this.distanceLabel = distanceLabel;
        this.cardView = cardView;
        this.workingHoursView = workingHoursView;
    }

    @Override
    @NonNull
    public CardView getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointCardBinding bind(@NonNull View view) {
        // Each failed lookup leaves viewId at the id just tried, which the error at the end
        // reports.
        int viewId = IdResources.primaryButton;
        PrimaryButtonView primaryButton = ViewBindings.findChildViewById(view, viewId);
        if (primaryButton != null) {
            viewId = IdResources.priceLabel;
            TextView priceLabel = ViewBindings.findChildViewById(view, viewId);
            if (priceLabel != null) {
                viewId = IdResources.openingLabel;
                // The view found under the opening id is stored as headerLabel; openingLabel
                // itself comes from the phone id further down.
                TextView headerLabel = ViewBindings.findChildViewById(view, viewId);
                if (headerLabel != null) {
                    viewId = IdResources.closingLabel;
                    TextView titleLabel = ViewBindings.findChildViewById(view, viewId);
                    if (titleLabel != null) {
                        viewId = IdResources.phoneLabel;
                        TextView openingLabel = ViewBindings.findChildViewById(view, viewId);
                        if (openingLabel != null) {
                            viewId = IdResources.addressLabel;
                            TextView addressLabel = ViewBindings.findChildViewById(view, viewId);
                            if (addressLabel != null) {
                                viewId = IdResources.distanceLabel;
                                TextView distanceLabel = ViewBindings.findChildViewById(view, viewId);
                                if (distanceLabel != null) {
                                    // The cast runs before the working-hours lookup, so a root
                                    // that is not a CardView fails with ClassCastException even
                                    // when that view is also missing.
                                    CardView cardView = (CardView) view;
                                    viewId = IdResources.workingHoursView;
                                    // The view under this id must be a WorkingHoursView, or the
                                    // inferred assignment throws ClassCastException.
                                    WorkingHoursView workingHoursView = ViewBindings.findChildViewById(view, viewId);
                                    if (workingHoursView != null) {
                                        // cardView is passed twice, as rootView and as cardView.
                                        return new PickupPointCardBinding(
                                                cardView,
                                                primaryButton,
                                                priceLabel,
                                                headerLabel,
                                                titleLabel,
                                                openingLabel,
                                                addressLabel,
                                                distanceLabel,
                                                cardView,
                                                workingHoursView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a card with every child except the distance label fails here with the
        // distance label's resource name.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
