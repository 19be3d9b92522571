/*
 * Binds a layout whose top view is itself an ImageView, so root and image are the same object;
 * inflate creates that view and passes it to bind.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    
    @NonNull
    private final ImageView root;
    
    @NonNull
    public final ImageView image;
    
    private ImageViewBinding(
        @NonNull ImageView rootView,
        @NonNull ImageView image
    ) {
        this.root = rootView;
        this.image = image;
    }
    
    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }
    
    @NonNull
    public static ImageViewBinding bind(@NonNull View view) {
        // @NonNull is not enforced at run time, hence this check; a view that is not an ImageView
        // fails the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView image = (ImageView) view;
        return new ImageViewBinding(image, image);
    }
    
    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and the view
        // is added only by addView below; parent may be null only when attachToParent is false.
        View root = inflater.inflate(eu.welsalor.mobile.design.LayoutResources.imageView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
