/*
 * Wraps an inflated image-item layout whose root is a FrameLayout and holds its ImageView child.
 * inflate loads the layout without attaching it and adds it to the parent only when asked. It then
 * hands the root to bind, which looks up the child by id and fails with a NullPointerException
 * naming that id if it is absent.
 */
package eu.welsalor.mobile.view.sizelistview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.sizelistview.SizeListViewIds;
import eu.welsalor.mobile.view.sizelistview.SizeListViewLayouts;

/**
 * Binding for the size list image item layout.
 */
public final class SizeListImageItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageId;

    private SizeListImageItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageId) {
        this.rootView = rootView;
        this.imageId = imageId;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SizeListImageItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // while still returning the layout root itself, which is what bind needs. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(SizeListViewLayouts.imageItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SizeListImageItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = SizeListViewIds.imageId;
            ImageView imageId = ViewBindings.findChildViewById(rootView, id);
            if (imageId == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new SizeListImageItemBinding((FrameLayout) rootView, imageId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
