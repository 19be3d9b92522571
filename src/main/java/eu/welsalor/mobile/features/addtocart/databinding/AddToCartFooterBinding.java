/*
 * Typed access to a ConstraintLayout-rooted layout holding two images and two text views. inflate
 * builds the view from AddToCartLayouts.footerLayout and hands it to bind, while bind alone can
 * wrap a view inflated elsewhere. A missing child makes bind throw with that child's resource
 * name.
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

public final class AddToCartFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  private AddToCartFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView secondaryIcon, @NonNull TextView quantityText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets parent generate layout params
    // for the root, and attaching is then done by hand. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(AddToCartLayouts.footerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, secondaryIcon, quantityText, totalText; a break from any of them skips the
    // constructor and reaches the throw below with id still set to that view.
    missingId: {
      id = AddToCartIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AddToCartIds.secondaryIcon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = AddToCartIds.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = AddToCartIds.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AddToCartFooterBinding((ConstraintLayout) rootView, icon, secondaryIcon,
          quantityText, totalText);
    }
    // For example, a missing totalText yields the fixed prefix followed by the resolved name of
    // AddToCartIds.totalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
