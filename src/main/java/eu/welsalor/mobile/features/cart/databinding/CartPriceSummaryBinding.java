/*
 * Binds a price summary block with a subtitle, guideline, divider, total label, progress bar,
 * price label and price view. Unlike bindings that cast their root, this one keeps the root as a
 * plain View. inflate adds the layout's children directly into the given parent and then binds
 * that parent, so the parent becomes the binding's root. bind stops at the first missing child and
 * throws an exception that names its resource.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.cart.CartIds;
import eu.welsalor.mobile.features.cart.CartLayoutIds;
import eu.welsalor.mobile.features.prices.PriceView;
import eu.welsalor.mobile.ui.view.divider.Divider;

public final class CartPriceSummaryBinding implements ViewBinding {
  /**
   * This holds the view passed to bind. After inflate, that is the caller's parent, not a view the
   * inflater created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceView priceView;

  private CartPriceSummaryBinding(@NonNull View rootView, @NonNull TextView subtitle,
      @NonNull Guideline guideline, @NonNull Divider divider, @NonNull TextView totalLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView priceLabel,
      @NonNull PriceView priceView) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.guideline = guideline;
    this.divider = divider;
    this.totalLabel = totalLabel;
    this.progressBar = progressBar;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPriceSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CartIds.priceSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = CartIds.priceGuideline;
      // A Guideline is a ConstraintLayout helper with no visible content, but it has an ID, so it
      // is looked up and null-checked like any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // CartPromoCodeBinding also uses CartIds.divider for its top separator, so renaming this ID
      // affects both bindings.
      id = CartIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CartIds.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = CartIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = CartIds.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = CartIds.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // rootView is not cast, so any View works as the root as long as all seven children are
      // found under it.
      return new CartPriceSummaryBinding(rootView, subtitle, guideline, divider, totalLabel, progressBar, priceLabel, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartPriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not block a null at runtime, so this explicit check fails early
    // with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent, and its return value is ignored.
    // The children then sit under parent, which is why bind is called on parent below.
    inflater.inflate(CartLayoutIds.cartPriceSummary, parent);
    return CartPriceSummaryBinding.bind(parent);
  }
}
