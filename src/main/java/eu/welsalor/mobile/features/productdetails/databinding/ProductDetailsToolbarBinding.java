/*
 * Binds an existing ConstraintLayout that holds a toolbar and a product gallery. bind looks up the
 * toolbar and then the gallery by ID. The first one missing ends the search, and its resource name
 * goes into a NullPointerException. With no inflate method, callers must pass a view that has
 * already been inflated.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;

public final class ProductDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductGalleryView productGallery;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Parameters take the toolbar before the gallery, the reverse of the field order; each is
   * assigned by name.
   */
  private ProductDetailsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull ProductGalleryView productGallery) {
    this.rootView = rootView;
    this.productGallery = productGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so that, after a break, the message can name the view that was
    // missing.
    int id;
    missingId: {
      id = ProductDetailsIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProductDetailsIds.productGallery;
      ProductGalleryView productGallery = ViewBindings.findChildViewById(rootView, id);
      if (productGallery == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-ID exception.
      return new ProductDetailsToolbarBinding((ConstraintLayout) rootView, toolbar,
          productGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
