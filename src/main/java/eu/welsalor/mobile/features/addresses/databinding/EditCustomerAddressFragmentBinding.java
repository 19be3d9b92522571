/*
 * Gives typed access to the edit customer address layout: the action button, the progress bar
 * container, the content container and the tabs. bind looks each child up by its R.id value and
 * passes them to the private constructor, and the first one absent aborts with a
 * NullPointerException naming its ID. The root itself also fills errorLayout, so errorLayout and
 * getRoot return the same object.
 */
package eu.welsalor.mobile.features.addresses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.addresses.R;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

/**
 * Binds the edit customer address screen inside its ErrorHandlingLayout root, which is also
 * exposed as errorLayout.
 */
public final class EditCustomerAddressFragmentBinding implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final PrimaryButtonView actionButton;

    @NonNull
    public final FrameLayout contentLoadingProgressBarLayout;

    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TabsView tabsView;

    private EditCustomerAddressFragmentBinding(
        @NonNull final ErrorHandlingLayout rootView,
        @NonNull final PrimaryButtonView actionButton,
        @NonNull final FrameLayout contentLoadingProgressBarLayout,
        @NonNull final ErrorHandlingLayout errorLayout,
        @NonNull final LinearLayout layoutContainer,
        @NonNull final TabsView tabsView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLoadingProgressBarLayout = contentLoadingProgressBarLayout;
        this.errorLayout = errorLayout;
        this.layoutContainer = layoutContainer;
        this.tabsView = tabsView;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    /**
     * Children are searched in the order actionButton, contentLoadingProgressBarLayout,
     * layoutContainer, tabsView.
     */
    @NonNull
    public static EditCustomerAddressFragmentBinding bind(@NonNull final View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.actionButton;
            final PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBarLayout;
            final FrameLayout contentLoadingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBarLayout == null) {
                break missingId;
            }

            // The root is cast here, between lookups, not at the end. A root of another class
            // fails with ClassCastException after the first two children are found but before
            // layoutContainer and tabsView are searched. No lookup happens for this field, so id
            // is left unchanged.
            final ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = R.id.layoutContainer;
            final LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.tabsView;
            final TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            // This second cast cannot fail, because the cast for errorLayout has already checked
            // the root's type.
            return new EditCustomerAddressFragmentBinding((ErrorHandlingLayout) rootView, actionButton,
                    contentLoadingProgressBarLayout, errorLayout, layoutContainer, tabsView);
        }
        // Only a break reaches this point, so id always names a lookup that returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
