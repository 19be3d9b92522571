/*
 * View binding for the horizontal product item layout: a ConstraintLayout root holding one image
 * view. inflate inflates the item layout without attaching it, adds it to parent only when asked,
 * and passes the new root to bind. bind requires the image child and otherwise throws a
 * NullPointerException naming its resource.
 */
package eu.welsalor.mobile.view.productlist.horizontal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListIds;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListLayout;

/**
 * View binding for the horizontal product item layout with a single image.
 */
public final class HorizontalProductListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private HorizontalProductListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalProductListItemBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated root without the inflater attaching it.
        View root = inflater.inflate(HorizontalProductListLayout.itemLayoutId, parent, false);
        // addView is called on parent directly, so parent may be null only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalProductListItemBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = HorizontalProductListIds.imageId;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast after the image is found. A root other than a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            return new HorizontalProductListItemBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
