/*
 * Binds the order filter screen. bind() needs a toolbar, a button and a FilterListView under a
 * root cast to ConstraintLayout. The button found under filterButtonId is stored in the field
 * named payButton.
 */
package eu.welsalor.mobile.features.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.orders.OrderViewIds;
import eu.welsalor.mobile.ui.view.filterlistview.FilterListView;

public final class OrderFilterBinding implements ViewBinding {
    @NonNull
    public final FilterListView filterList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButtonView payButton;

    @NonNull
    public final CustomToolbar toolbar;

    private OrderFilterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomToolbar customToolbar, @NonNull PrimaryButtonView primaryButtonView, @NonNull FilterListView filterListView) {
        this.rootView = constraintLayout;
        this.toolbar = customToolbar;
        this.payButton = primaryButtonView;
        this.filterList = filterListView;
    }

    @NonNull
    public static OrderFilterBinding bind(@NonNull View view) {
        // Uses the same chain as the other bindings. id tracks the current lookup, so when a child
        // is missing, the exception below names the first missing one.
        int id = OrderViewIds.toolbarId;
        CustomToolbar customToolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
        if (customToolbar != null) {
            id = OrderViewIds.filterButtonId;
            PrimaryButtonView primaryButtonView = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
            if (primaryButtonView != null) {
                id = OrderViewIds.filterListId;
                FilterListView filterListView = (FilterListView) ViewBindings.findChildViewById(view, id);
                if (filterListView != null) {
                    // The root is cast only after all three children are found. A missing child is
                    // therefore reported before a wrong root type would raise ClassCastException.
                    return new OrderFilterBinding((ConstraintLayout) view, customToolbar, primaryButtonView, filterListView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
