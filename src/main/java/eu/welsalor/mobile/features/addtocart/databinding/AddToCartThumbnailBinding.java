/*
 * Typed access to a ConstraintLayout with one image and one description text, inflated from
 * AddToCartLayouts.thumbnailLayout or bound to an existing view. bind throws with the missing
 * child's resource name when a lookup fails.
 */
package eu.welsalor.mobile.features.addtocart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.addtocart.AddToCartIds;
import eu.welsalor.mobile.features.addtocart.AddToCartLayouts;

public final class AddToCartThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView description;

  private AddToCartThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail, @NonNull TextView description) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout params; the optional add below
    // requires a non-null parent.
    View root = inflater.inflate(AddToCartLayouts.thumbnailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumbnail field is filled from the productImage ID, the reverse of
      // AddToCartContentBinding, whose productImage comes from the thumbnail ID.
      id = AddToCartIds.productImage;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = AddToCartIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddToCartThumbnailBinding((ConstraintLayout) rootView, thumbnail, description);
    }
    // Example: a layout lacking the description view leaves id at AddToCartIds.description, and
    // that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
