/*
 * Holds the single divider view found by ID below a given root. inflate adds the divider layout to
 * a parent and binds against that parent. bind throws NullPointerException naming the resource
 * when the divider is missing.
 */
package eu.welsalor.mobile.ui.view.divider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.divider.DividerIds;
import eu.welsalor.mobile.ui.view.divider.DividerLayouts;

public final class DividerBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    private final View rootView;

    private DividerBinding(@NonNull View rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View view) {
        int id;
        // A missing view breaks out of this block, skipping the return; id still holds the ID that
        // was not found.
        missingId: {
        id = DividerIds.dividerId;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            break missingId;
        }

        return new DividerBinding(view, divider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DividerBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to parent, which then becomes the root of the binding.
        inflater.inflate(DividerLayouts.layoutId, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
