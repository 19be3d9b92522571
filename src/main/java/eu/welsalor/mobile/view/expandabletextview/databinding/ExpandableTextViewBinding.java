/*
 * Gives typed access to the expandable text view layout: two TextViews, an ImageView and a
 * LinearLayout. inflate adds the layout to a parent supplied by the caller and then binds that
 * parent, so the parent is the root. bind looks up each child below the root by id in a fixed
 * order, stopping at the first missing one and throwing a NullPointerException that names it;
 * nothing is returned partially bound.
 */
package eu.welsalor.mobile.view.expandabletextview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.expandabletextview.ExpandableTextViewIds;
import eu.welsalor.mobile.view.expandabletextview.ExpandableTextViewLayouts;

public final class ExpandableTextViewBinding implements ViewBinding {

    /**
     * The parent given to inflate, or whatever view was passed to bind; its type is not checked.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final LinearLayout contentLayout;

    private ExpandableTextViewBinding(
            @NonNull final View rootView,
            @NonNull final TextView textView,
            @NonNull final ImageView iconView,
            @NonNull final TextView labelView,
            @NonNull final LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ExpandableTextViewBinding bind(
            @NonNull final View rootView
    ) {
        // id is reassigned before each lookup, so it names the failing view; for example, with
        // textView and iconView found but labelView absent, the message ends with labelView's
        // resource name.
        int id = ExpandableTextViewIds.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = ExpandableTextViewIds.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ExpandableTextViewIds.labelView;
                TextView labelView = ViewBindings.findChildViewById(rootView, id);
                if (labelView != null) {
                    id = ExpandableTextViewIds.contentLayout;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        return new ExpandableTextViewBinding(
                                rootView,
                                textView,
                                iconView,
                                labelView,
                                contentLayout
                        );
                    }
                }
            }
        }

        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Checked explicitly because the layout must be added into an existing parent for bind to
        // find its children there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(ExpandableTextViewLayouts.expandableTextViewLayout, parent);

        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
