/*
 * Binds the cart screen whose root view is itself an ErrorHandlingLayout. It exposes typed fields
 * for the nested cart list, the content layout, the container, the toolbar and the empty-cart
 * view. bind resolves the children in a fixed order and stops at the first one missing, throwing
 * an exception that names its resource. The nested list is bound through CartListBinding.bind, so
 * a view missing inside the list fails there, with that class's message, before any later lookup
 * here runs.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.cart.CartIds;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class CartErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final CartListBinding listBinding;

  @NonNull
  public final ErrorHandlingLayout errorHandling;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final EmptyCartView emptyCartView;

  private CartErrorLayoutBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull CartListBinding listBinding, @NonNull ErrorHandlingLayout errorHandling,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout container,
      @NonNull CustomToolbar toolbar, @NonNull EmptyCartView emptyCartView) {
    this.rootView = rootView;
    this.listBinding = listBinding;
    this.errorHandling = errorHandling;
    this.contentLayout = contentLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.emptyCartView = emptyCartView;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CartIds.cartList;
      // The list is found as a plain View, because its own children are then resolved and wrapped
      // by CartListBinding.bind.
      View listBinding = ViewBindings.findChildViewById(rootView, id);
      if (listBinding == null) {
        break missingId;
      }
      CartListBinding binding_listBinding = CartListBinding.bind(listBinding);

      // errorHandling is the root, not a child, so it needs no lookup or null check. It and
      // rootView refer to the same object, and the cast throws ClassCastException if the root has
      // another type.
      ErrorHandlingLayout errorHandling = (ErrorHandlingLayout) rootView;

      id = CartIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = CartIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = CartIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = CartIds.emptyCartView;
      EmptyCartView emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }

      // Runs only after every lookup, including the nested list binding, has succeeded.
      return new CartErrorLayoutBinding((ErrorHandlingLayout) rootView, binding_listBinding,
          errorHandling, contentLayout, container, toolbar, emptyCartView);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
