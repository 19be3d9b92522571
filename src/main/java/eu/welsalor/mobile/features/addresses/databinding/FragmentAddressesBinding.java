/*
 * Binds the tabbed address screen, whose root is an ErrorHandlingLayout, to typed fields. The
 * static bind method finds five children by AddressesIds constants and stops at the first one that
 * is missing. It reports that view's resource name in a NullPointerException. The root itself,
 * cast to ErrorHandlingLayout, fills both rootView and errorLayout, so those two fields always
 * refer to the same object. The private constructor only stores what bind found.
 */
package eu.welsalor.mobile.features.addresses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.addresses.AddressesIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class FragmentAddressesBinding implements ViewBinding {

    /**
     * The same instance as errorLayout, because bind passes the cast root into both.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final ErrorHandlingLayout errorLayout;

    /**
     * Found through scrollViewId and typed here as LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PrimaryButtonView actionButton;

    @NonNull
    public final TabsView tabsView;

    /**
     * Found through errorContainerId, even though the field is named tabsContainer.
     */
    @NonNull
    public final FrameLayout tabsContainer;

    private FragmentAddressesBinding(
        @NonNull final ErrorHandlingLayout rootView,
        @NonNull final FrameLayout containerLayout,
        @NonNull final CustomToolbar toolbar,
        @NonNull final ErrorHandlingLayout errorLayout,
        @NonNull final LinearLayout contentLayout,
        @NonNull final PrimaryButtonView actionButton,
        @NonNull final TabsView tabsView,
        @NonNull final FrameLayout tabsContainer
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.tabsView = tabsView;
        this.tabsContainer = tabsContainer;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    /**
     * Runs the lookups in order, storing each ID in id first, so a failure at any step leaves id
     * pointing at the missing view. For example, if there is no tabs view, id equals tabsViewId
     * when control leaves the block.
     */
    @NonNull
    public static FragmentAddressesBinding bind(@NonNull final View rootView) {
        int id;
        // Normal completion returns from inside this block; a break falls through to the exception
        // below.
        missingId: {
            id = AddressesIds.toolbarContainerId;
            final FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = AddressesIds.toolbarId;
            final CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This step is not a lookup, so it cannot break; it throws ClassCastException if the
            // root is not an ErrorHandlingLayout.
            final ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = AddressesIds.scrollViewId;
            // The view with this ID must be a LinearLayout here, because the result is assigned to
            // a LinearLayout field.
            final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = AddressesIds.primaryButtonId;
            final PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AddressesIds.tabsViewId;
            final TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            id = AddressesIds.errorContainerId;
            // Reads errorContainerId into the field named tabsContainer.
            final FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }

            // The root is cast a second time and supplied as rootView next to errorLayout, which
            // holds the same reference.
            return new FragmentAddressesBinding((ErrorHandlingLayout) rootView, containerLayout, toolbar,
                    errorLayout, contentLayout, actionButton, tabsView, tabsContainer);
        }
        // Converts the failing ID into a readable resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
