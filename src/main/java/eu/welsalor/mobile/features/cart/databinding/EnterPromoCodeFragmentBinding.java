/*
 * Turns an inflated promo-code sheet into a binding with five required children: the close and
 * apply buttons, the paste text, and the text input with its layout. bind resolves them in that
 * order and throws a NullPointerException naming the first id not found. Every field is set once
 * in the private constructor and never changed.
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

/**
 * Binding for the enter-promo-code bottom sheet. The fragment inflates the layout itself, so only
 * bind is given; the root must be a ConstraintLayout.
 */
public final class EnterPromoCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PrimaryButtonView applyButton;

  @NonNull
  public final TextView pasteClubCardNumberTextView;

  /**
   * Looked up by CartIds.codeInput; the field name does not match the id.
   */
  @NonNull
  public final TextInputEditText promoCodeEditText;

  /**
   * Looked up last, after promoCodeEditText, so if both are missing the message names codeInput.
   */
  @NonNull
  public final TextInputLayout codeLayout;

  private EnterPromoCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PrimaryButtonView applyButton,
      @NonNull TextView pasteClubCardNumberTextView, @NonNull TextInputEditText promoCodeEditText,
      @NonNull TextInputLayout codeLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.pasteClubCardNumberTextView = pasteClubCardNumberTextView;
    this.promoCodeEditText = promoCodeEditText;
    this.codeLayout = codeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPromoCodeFragmentBinding bind(@NonNull View rootView) {
    // Updated before each findChildViewById so that, when the block breaks, it names the lookup
    // that returned null.
    int id;
    missingId: {
      // With a root that is not a ViewGroup, findChildViewById returns null here, so the error
      // names closeButton even though no child could exist.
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

      id = CartIds.pasteClubCardNumberTextView;
      TextView pasteClubCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pasteClubCardNumberTextView == null) {
        break missingId;
      }

      id = CartIds.codeInput;
      TextInputEditText promoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = CartIds.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a missing view is always reported before a wrong
      // root type.
      return new EnterPromoCodeFragmentBinding((ConstraintLayout) rootView, closeButton,
          applyButton, pasteClubCardNumberTextView, promoCodeEditText, codeLayout);
    }
    // Converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
