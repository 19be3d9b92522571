/*
 * View binding for the chooser list screen. bind finds the toolbar, a plain View, the RecyclerView
 * and the button under a ConstraintLayout root. It stops at the first ID it cannot find and names
 * that ID in a NullPointerException.
 */
package eu.welsalor.mobile.features.marketconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.marketconfig.MarketConfigIds;

/**
 * Chooser list screen. bind() needs the toolbar, gradientView, recycler view and action button under
 * the root.
 */
public final class MarketChooserListFragmentBinding implements ViewBinding {
    /**
     * Filled from the view with ID MarketConfigIds.actionButton, the same ID the chooser screen
     * binding uses for its actionButton field.
     */
    @NonNull
    public final PrimaryButtonView saveButton;
    /**
     * Filled from the view with ID MarketConfigIds.divider.
     */
    @NonNull
    public final View gradientView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomToolbar toolbar;

    private MarketChooserListFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomToolbar customToolbar, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull PrimaryButtonView primaryButtonView) {
        this.rootView = constraintLayout;
        this.toolbar = customToolbar;
        this.gradientView = view;
        this.recyclerView = recyclerView;
        this.saveButton = primaryButtonView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MarketChooserListFragmentBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if the recycler view is missing, id
        // equals MarketConfigIds.recyclerView when the throw below builds its message.
        int id = MarketConfigIds.toolbar;
        CustomToolbar customToolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
        if (customToolbar != null) {
            id = MarketConfigIds.divider;
            // The gradientView is kept as a plain View, so a view of any type with this ID is accepted.
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = MarketConfigIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = MarketConfigIds.actionButton;
                    PrimaryButtonView primaryButtonView = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
                    if (primaryButtonView != null) {
                        // The root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException after the four children are found.
                        return new MarketChooserListFragmentBinding((ConstraintLayout) view, customToolbar, dividerView, recyclerView, primaryButtonView);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
