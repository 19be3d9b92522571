/*
 * Typed access to a ConstraintLayout row with one image and two text views. inflate creates it
 * from AddToCartLayouts.itemLayout, and bind wraps an existing view. bind fails on the first child
 * it cannot find, naming that ID.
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

public final class AddToCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView priceText;

  private AddToCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImage,
      @NonNull TextView productTitle, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while leaving the add to the flag; a true flag with a null parent throws.
    View root = inflater.inflate(AddToCartLayouts.itemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AddToCartIds.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = AddToCartIds.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // priceText is filled from the view with the subtotal ID, while the content binding's
      // priceText uses the priceText ID.
      id = AddToCartIds.subtotal;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new AddToCartItemBinding((ConstraintLayout) rootView, productImage, productTitle,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
