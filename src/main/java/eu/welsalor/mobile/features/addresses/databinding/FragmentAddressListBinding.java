/*
 * Binds the address-list screen's view tree to typed fields. The static bind method looks up ten
 * required children by the IDs in AddressesIds, one after another. It treats the root itself as an
 * ErrorHandlingLayout, which fills both rootView and errorLayout. The first lookup that finds
 * nothing stops binding and raises an exception naming that resource. A constructed instance
 * therefore always holds a non-null reference for every field.
 */
package eu.welsalor.mobile.features.addresses.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.addresses.AddressesIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.orderviewcreator.UserAddressView;

public final class FragmentAddressListBinding implements ViewBinding {

    /**
     * The same object as errorLayout: bind passes the cast root view into both parameters.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final PrimaryButtonView footerButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Not looked up by ID; it is the root view cast to ErrorHandlingLayout, so it shares its
     * identity with rootView.
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final UserAddressView addressView;

    /**
     * Private, so bind is the only way to build an instance, and every view has passed its null
     * check before it gets here.
     */
    private FragmentAddressListBinding(
        @NonNull final ErrorHandlingLayout rootView,
        @NonNull final PrimaryButtonView primaryButton,
        @NonNull final RecyclerView recyclerView,
        @NonNull final CustomToolbar toolbar,
        @NonNull final LinearLayout layoutTop,
        @NonNull final LinearLayout layoutMiddle,
        @NonNull final PrimaryButtonView footerButton,
        @NonNull final LinearLayout footerLayout,
        @NonNull final NestedScrollView scrollView,
        @NonNull final ErrorHandlingLayout errorLayout,
        @NonNull final ContentLoadingProgressBar progressBar,
        @NonNull final UserAddressView addressView
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.footerButton = footerButton;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.addressView = addressView;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup writes its ID into id before searching, so when a break leaves the labeled
     * block, id still names the view that was missing. If the toolbar is absent, for example, id
     * holds toolbarId, and the exception reports that resource's name. Lookups run in the order
     * shown, so only the first missing view is reported.
     */
    @NonNull
    public static FragmentAddressListBinding bind(@NonNull final View rootView) {
        // Declared outside the labeled block so the error path after it can read the last ID that
        // was tried.
        int id;
        // Reaching the end of this block means a required view was missing; the only successful
        // exit is the return inside it.
        missingId: {
            id = AddressesIds.saveButtonId;
            final PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AddressesIds.recyclerViewId;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AddressesIds.toolbarId;
            final CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AddressesIds.listContainerId;
            final LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = AddressesIds.footerLayoutId;
            // Filled from footerLayoutId, even though the field is named layoutMiddle.
            final LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = AddressesIds.footerButtonId;
            final PrimaryButtonView footerButton = ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }

            id = AddressesIds.bottomLayoutId;
            // Filled from bottomLayoutId, even though the field is named footerLayout.
            final LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = AddressesIds.scrollViewId;
            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be an ErrorHandlingLayout; any other root view type makes this cast
            // throw ClassCastException rather than the missing-view exception.
            final ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = AddressesIds.progressBarId;
            final ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AddressesIds.userAddressViewId;
            final UserAddressView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            // The same cast root fills both rootView and errorLayout.
            return new FragmentAddressListBinding((ErrorHandlingLayout) rootView, primaryButton,
                    recyclerView, toolbar, layoutTop, layoutMiddle, footerButton, footerLayout,
                    scrollView, errorLayout, progressBar, addressView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if the ID is not a known resource.
        final String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with NullPointerException, so a layout without a required ID never yields a
        // partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
