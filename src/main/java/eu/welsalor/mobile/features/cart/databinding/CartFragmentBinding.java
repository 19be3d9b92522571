/*
 * Binds the cart screen's FrameLayout root and its five required children, one of which is itself
 * bound through CartContentLayoutBinding. bind looks up the ids in order and leaves at the first
 * missing one with a NullPointerException naming it. The nested binding is built in the middle of
 * that walk, so its own missing views are reported before emptyCartView and the progress bar are
 * checked.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.cart.R;
import eu.welsalor.mobile.features.cart.emptycart.EmptyCartView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

/**
 * Binding for cart_fragment: toolbar, error presenter, the included cart content, the empty state and
 * the loading indicator.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ErrorHandlingLayout presenterView;

  /**
   * Nested binding for the included content layout, not a View; its getRoot is the included
   * LinearLayout.
   */
  @NonNull
  public final CartContentLayoutBinding cartContentLayout;

  @NonNull
  public final EmptyCartView emptyCartView;

  @NonNull
  public final ProgressBar cartLoadingProgressBar;

  private CartFragmentBinding(@NonNull FrameLayout rootView, @NonNull CustomToolbar toolbar, @NonNull ErrorHandlingLayout presenterView, @NonNull CartContentLayoutBinding cartContentLayout, @NonNull EmptyCartView emptyCartView, @NonNull ProgressBar cartLoadingProgressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.presenterView = presenterView;
    this.cartContentLayout = cartContentLayout;
    this.emptyCartView = emptyCartView;
    this.cartLoadingProgressBar = cartLoadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below names the first view that was not found.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.presenterView;
      ErrorHandlingLayout presenterView = ViewBindings.findChildViewById(rootView, id);
      if (presenterView == null) {
        break missingId;
      }

      id = R.id.cartContentLayout;
      // Typed as a plain View because only its presence is checked here; the nested bind does the
      // casting and the child lookups.
      View cartContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartContentLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its eleven children, the exception thrown in here
      // names that child and leaves this method directly, skipping the lookups below.
      CartContentLayoutBinding binding_cartContentLayout = CartContentLayoutBinding.bind(cartContentLayout);

      id = R.id.emptyCartView;
      EmptyCartView emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }

      id = R.id.cartLoadingProgressBar;
      ProgressBar cartLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartLoadingProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after every lookup and the nested bind have
      // succeeded.
      return new CartFragmentBinding((FrameLayout) rootView, toolbar, presenterView, binding_cartContentLayout, emptyCartView, cartLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
