/*
 * Binds a layout whose top view is itself a PhotoView, so root and photo are the same object;
 * inflate creates that view and passes it to bind.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewBinding implements ViewBinding {
    
    @NonNull
    private final PhotoView root;
    
    @NonNull
    public final PhotoView photo;
    
    private PhotoViewBinding(
        @NonNull PhotoView rootView,
        @NonNull PhotoView photo
    ) {
        this.root = rootView;
        this.photo = photo;
    }
    
    @Override
    @NonNull
    public PhotoView getRoot() {
        return root;
    }
    
    @NonNull
    public static PhotoViewBinding bind(@NonNull View view) {
        // @NonNull is not enforced at run time, hence this check; any view that is not a PhotoView
        // fails the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        PhotoView photo = (PhotoView) view;
        return new PhotoViewBinding(photo, photo);
    }
    
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the view joins parent only through addView below; parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(eu.welsalor.mobile.design.LayoutResources.photoView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
