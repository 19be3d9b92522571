/*
 * Binds the address-switch screen, whose root is a LinearLayout, to typed fields. The static bind
 * method looks up five required children by the IDs in AddressesIds, in a fixed order. The first
 * one it cannot find ends the search, and its resource name goes into a NullPointerException. The
 * root view is then cast to LinearLayout and passed to the private constructor together with the
 * five found views.
 */
package eu.welsalor.mobile.features.addresses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.addresses.AddressesIds;

public final class FragmentAddressSwitchBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; it is not found by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * Filled from switchLayoutId, while containerLayout is filled from switchContainerId.
     */
    @NonNull
    public final FrameLayout switchContainer;

    @NonNull
    public final PrimaryButtonView actionButton;

    private FragmentAddressSwitchBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final FrameLayout containerLayout,
        @NonNull final CustomToolbar toolbar,
        @NonNull final SwitchCompat switchView,
        @NonNull final FrameLayout switchContainer,
        @NonNull final PrimaryButtonView actionButton
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.switchView = switchView;
        this.switchContainer = switchContainer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks each ID in turn and updates id before each search, so the error path reports the
     * first one that is absent. If every view is present, the root is cast to LinearLayout; a root
     * of another type throws ClassCastException.
     */
    @NonNull
    public static FragmentAddressSwitchBinding bind(@NonNull final View rootView) {
        int id;
        // Any break ends up in the error path after this block; normal completion happens only
        // through the return inside it.
        missingId: {
            id = AddressesIds.switchContainerId;
            final FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = AddressesIds.toolbarId;
            final CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AddressesIds.switchId;
            final SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // Declared and then assigned, unlike the lookups above, but it follows the same null
            // check and break rule.
            final FrameLayout switchContainer;
            id = AddressesIds.switchLayoutId;
            switchContainer = ViewBindings.findChildViewById(rootView, id);
            if (switchContainer == null) {
                break missingId;
            }

            final PrimaryButtonView actionButton;
            id = AddressesIds.primaryButtonId;
            actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast happens only after all five lookups succeed, so a missing view is reported
            // before a wrong root type is detected.
            return new FragmentAddressSwitchBinding((LinearLayout) rootView, containerLayout, toolbar,
                    switchView, switchContainer, actionButton);
        }
        // Turns the last ID that was tried into its resource name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
