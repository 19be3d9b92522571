/*
 * Binds a layout whose top view is itself a ProductImageView, so root and productImage are the
 * same object. inflate builds the view from its layout resource and passes it to bind, which can
 * also wrap an existing view.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.design.view.productlist.productimageview.ProductImageView;

public final class ProductImageViewBinding implements ViewBinding {
    
    @NonNull
    private final ProductImageView root;
    
    @NonNull
    public final ProductImageView productImage;
    
    private ProductImageViewBinding(
        @NonNull ProductImageView rootView,
        @NonNull ProductImageView productImage
    ) {
        this.root = rootView;
        this.productImage = productImage;
    }
    
    @Override
    @NonNull
    public ProductImageView getRoot() {
        return root;
    }
    
    @NonNull
    public static ProductImageViewBinding bind(@NonNull View view) {
        // @NonNull is not checked at run time, hence this test; a view of any other type fails the
        // cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ProductImageView productImage = (ProductImageView) view;
        return new ProductImageViewBinding(productImage, productImage);
    }
    
    @NonNull
    public static ProductImageViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(eu.welsalor.mobile.design.LayoutResources.productImageView, parent, false);
        // A null parent throws from addView here, so a parent is required whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
