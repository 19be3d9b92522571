/*
 * Gives typed access to the cart's empty-state views: its button, icon, title and description.
 * inflate builds the layout and passes it to bind, which finds each child by ID. The constructor
 * runs only after every lookup succeeds, so a returned binding never holds a null field.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.cart.CartIds;
import eu.welsalor.mobile.features.cart.CartLayoutIds;

public final class CartEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonView actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  private CartEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonView actionButton, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the view that was
    // not found; a root with a button but no icon exits with id at emptyStateIcon.
    missingId: {
      id = CartIds.emptyStateButton;
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = CartIds.emptyStateIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = CartIds.emptyStateTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CartIds.emptyStateDescription;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new CartEmptyStateBinding((ConstraintLayout) rootView, actionButton, iconView,
          titleView, descriptionView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it build layout params from that
    // parent; parent may be null here.
    View root = inflater.inflate(CartLayoutIds.cartEmptyState, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return CartEmptyStateBinding.bind(root);
  }
}
