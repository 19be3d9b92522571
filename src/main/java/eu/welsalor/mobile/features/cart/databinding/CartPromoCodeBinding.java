/*
 * Binds the promo-code layout: close and apply buttons, two separators, two labels, and the code
 * input with its TextInputLayout. bind looks up the eight children by ID in a fixed order under
 * the root. If one is missing, it throws an exception naming that resource. Otherwise it casts the
 * root to ConstraintLayout and builds the binding. There is no inflate method, so callers must
 * supply an already-inflated root.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.cart.CartIds;

public final class CartPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PrimaryButtonView applyButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  private CartPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PrimaryButtonView applyButton,
      @NonNull View topSeparator, @NonNull TextView topLabel, @NonNull View bottomSeparator,
      @NonNull TextView label, @NonNull TextInputEditText codeInput,
      @NonNull TextInputLayout codeLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.topSeparator = topSeparator;
    this.topLabel = topLabel;
    this.bottomSeparator = bottomSeparator;
    this.label = label;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id first, so a break leaves id on the view that was not found;
    // for example, a missing apply button leaves id at CartIds.applyButton.
    missingId: {
      id = CartIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = CartIds.applyButton;
      PrimaryButtonView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // topSeparator is found under CartIds.divider, the same ID CartPriceSummaryBinding uses, not
      // under a separator-specific ID.
      id = CartIds.divider;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = CartIds.promoCodeTopLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = CartIds.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = CartIds.promoCodeLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // codeInput and codeLayout are each searched from the root, and each is null-checked on its
      // own, so both IDs must be present in the layout.
      id = CartIds.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = CartIds.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all eight children are found, so a root of
      // another type throws ClassCastException, not the missing-view message.
      return new CartPromoCodeBinding((ConstraintLayout) rootView, closeButton, applyButton,
          topSeparator, topLabel, bottomSeparator, label, codeInput, codeLayout);
    }
    // Reached only by a break; getResourceName turns the saved numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
