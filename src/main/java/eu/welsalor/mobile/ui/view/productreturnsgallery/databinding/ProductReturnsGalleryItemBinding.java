/*
 * Finds and holds a gallery item's ImageView and title TextView. bind() looks for the image first
 * and the title second under the given root, and throws with the resource name of the first id it
 * cannot find. inflate() inflates itemLayout into a parent and binds with that parent as root, so
 * both views are sought among the parent's descendants.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGalleryIds;
import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGalleryLayouts;

public final class ProductReturnsGalleryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind() is the only caller and passes views it has checked.
   */
  private ProductReturnsGalleryItemBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReturnsGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both views are absent, the block is left at the image check, so the message names
    // imageView, not titleView.
    missingId: {
      id = ProductReturnsGalleryIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ProductReturnsGalleryIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ProductReturnsGalleryItemBinding(rootView, imageView, titleView);
    }
    // id still holds the failed lookup's id here and becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductReturnsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the @NonNull parameter at run time, throwing with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the item views to parent; the returned view is not needed because bind() searches
    // parent.
    inflater.inflate(ProductReturnsGalleryLayouts.itemLayout, parent);
    return bind(parent);
  }
}
