/*
 * Turns the photos layout, whose root must be a FrameLayout, into a binding for its single
 * ProductGalleryView child. bind finds the gallery by ID. If it is absent, bind throws a
 * NullPointerException naming the missing resource instead of returning.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;

/**
 * Binding for product_details_photos_fragment, the full-screen product gallery.
 */
public final class ProductDetailsPhotosFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductGalleryView productGallery;

  private ProductDetailsPhotosFragmentBinding(@NonNull FrameLayout rootView, @NonNull ProductGalleryView productGallery) {
    this.rootView = rootView;
    this.productGallery = productGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsPhotosFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below names the first view that was not found.
    missingId: {
      id = ProductDetailsIds.productGallery;
      ProductGalleryView productGallery = ViewBindings.findChildViewById(rootView, id);
      if (productGallery == null) {
        // Leaving the labeled block skips the return, so control reaches the throw below with id
        // still set to the gallery ID.
        break missingId;
      }

      // The root is cast only after the gallery is found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ProductDetailsPhotosFragmentBinding((FrameLayout) rootView, productGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
