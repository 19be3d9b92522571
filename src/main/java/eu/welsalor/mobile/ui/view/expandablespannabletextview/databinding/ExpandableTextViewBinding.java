/*
 * Binds four required child views to typed fields: a title text, an image, a caption text and a
 * linear container. Callers either inflate the layout into an existing parent, which then serves
 * as the root, or bind a hierarchy that is already built. Both paths end in bind, which looks up
 * each child by id and fails with a NullPointerException naming the first one missing. An instance
 * holds no other state, and its fields are fixed at construction.
 */
package eu.welsalor.mobile.ui.view.expandablespannabletextview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.expandablespannabletextview.ExpandableTextViewIds;
import eu.welsalor.mobile.ui.view.expandablespannabletextview.ExpandableTextViewLayouts;

public final class ExpandableTextViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ExpandableTextViewBinding(@NonNull View rootView, @NonNull TextView titleView,
            @NonNull ImageView imageView, @NonNull TextView captionView,
            @NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.captionView = captionView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableTextViewBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // When a lookup fails, the labeled block jumps straight to the error path with id still
        // holding the failed id. Reaching the end of the block returns normally instead.
        missingId: {
            id = ExpandableTextViewIds.titleViewId;
            // findChildViewById searches only rootView's children, so rootView itself is never
            // matched and must be a ViewGroup for any lookup to succeed.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ExpandableTextViewIds.imageViewId;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ExpandableTextViewIds.captionViewId;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = ExpandableTextViewIds.containerLayoutId;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            return new ExpandableTextViewBinding(rootView, titleView, imageView, captionView,
                containerLayout);
        }
        // Turns the numeric id into its resource name, so the message names the view rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument form attaches the inflated views to parent.
        // bind therefore searches parent, and the binding's root is parent itself. Inflating twice
        // into one parent adds the views twice.
        inflater.inflate(ExpandableTextViewLayouts.expandableTextViewLayout, parent);
        return bind(parent);
    }
}
