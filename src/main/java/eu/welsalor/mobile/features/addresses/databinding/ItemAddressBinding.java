/*
 * Binds a single address list row, whose root is a ConstraintLayout, to its five child views. The
 * method bind looks them up by AddressesIds constants, in order, and throws with the resource name
 * of the first missing one. The method inflate creates the row from AddressesLayouts.itemLayout.
 * It optionally attaches the row to a parent and then delegates to bind, so views created either
 * way pass the same required-view checks.
 */
package eu.welsalor.mobile.features.addresses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.addresses.AddressesIds;
import eu.welsalor.mobile.features.addresses.AddressesLayouts;
import eu.welsalor.mobile.view.stickersview.StickerView;

public final class ItemAddressBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; the cast fails if the item layout's root
     * is of another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final StickerView stickerView;

    /**
     * Filled from imageViewId.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView detailView;

    private ItemAddressBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView titleView,
        @NonNull final TextView subtitleView,
        @NonNull final StickerView stickerView,
        @NonNull final ImageView iconView,
        @NonNull final TextView detailView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stickerView = stickerView;
        this.iconView = iconView;
        this.detailView = detailView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Stores each ID in id before searching, so the exception after the block names the view that
     * was not found. For example, a row without a sticker stops at stickerViewId, and the title
     * and subtitle views already found are discarded.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block is left only by return on success or by break when a view is missing.
        missingId: {
            id = AddressesIds.titleTextId;
            final TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = AddressesIds.subtitleTextId;
            final TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = AddressesIds.stickerViewId;
            final StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = AddressesIds.imageViewId;
            final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = AddressesIds.detailTextId;
            final TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // Runs only after all five lookups return non-null views.
            return new ItemAddressBinding((ConstraintLayout) rootView, titleView, subtitleView,
                    stickerView, iconView, detailView);
        }
        // Resolves the failing ID to its resource name so the message identifies the missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent may be null only when attachToParent is false; otherwise parent.addView is called
     * on it. The root is always inflated unattached and then added manually, so bind receives the
     * row's own root rather than the parent.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes inflate return the inflated row itself; with true it would return
        // the parent, and the cast in bind would apply to the wrong view.
        final View root = inflater.inflate(AddressesLayouts.itemLayout, parent, false);
        // With attachToParent true, the row is added to the parent with addView before binding, so
        // the row joins the parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // An inflated row goes through the same checks as an existing one, so a layout that lacks
        // any ID throws here.
        return bind(root);
    }
}
