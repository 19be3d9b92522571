/*
 * Binds the product image item layout. inflate creates the layout from
 * ProductDetailsLayouts.productImageLayout and passes its root to bind. bind requires a
 * ProductImageView and a placeholder view under a FrameLayout root, and throws with the name of
 * the first missing id.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.productlist.productimageview.ProductImageView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.features.productdetails.ProductDetailsLayouts;

public final class ProductImageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProductImageView productImage;

    @NonNull
    public final View placeholderView;

    private ProductImageItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProductImageView productImage,
            @NonNull View placeholderView) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root,
        // which bind casts to FrameLayout; parent still supplies the layout params.
        View root = inflater.inflate(ProductDetailsLayouts.productImageLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it; when attachToParent is false, parent may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductImageItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ProductDetailsIds.productImage;
            ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            // Checked only after productImage is found, so if both views are missing, the message
            // names productImage.
            id = ProductDetailsIds.placeholderView;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even when both lookups
            // succeeded.
            return new ProductImageItemBinding((FrameLayout) rootView, productImage, placeholderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
