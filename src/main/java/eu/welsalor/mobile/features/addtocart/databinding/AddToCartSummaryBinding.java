/*
 * Typed access to a ConstraintLayout holding an image and a text label, inflated from
 * AddToCartLayouts.summaryLayout or bound to an existing view. Binding throws, naming the ID, when
 * either child is missing.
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

public final class AddToCartSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private AddToCartSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached; it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AddToCartLayouts.summaryLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon ID is shared with the footer and loading bindings; findChildViewById searches
      // only below this root, so each layout resolves its own icon.
      id = AddToCartIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AddToCartIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Returned only when both lookups succeeded.
      return new AddToCartSummaryBinding((ConstraintLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
