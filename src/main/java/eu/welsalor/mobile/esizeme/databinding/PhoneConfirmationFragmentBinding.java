/*
 * Provides typed references into a layout with a ConstraintLayout root holding a
 * PrimaryButtonView, a CustomToolbar, a message TextView and a PhoneNumberView. Only bind is
 * offered, so the caller supplies an already inflated root. bind looks the four children up in
 * that order and creates the binding after all of them are found.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;

public final class PhoneConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final PhoneNumberView phoneNumberView;

  private PhoneConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonView primaryButton, @NonNull CustomToolbar toolbar,
      @NonNull TextView messageText, @NonNull PhoneNumberView phoneNumberView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.phoneNumberView = phoneNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneConfirmationFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // This uses the shared ViewIds.toolbar id, the same one FindScanStoreBinding resolves to a
      // CustomToolbar.
      id = ViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.phoneNumberView;
      PhoneNumberView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      // The root cast happens last, so any missing child is reported first; a root of another type
      // then throws ClassCastException.
      return new PhoneConfirmationFragmentBinding((ConstraintLayout) rootView, primaryButton, toolbar, messageText,
          phoneNumberView);
    }
    // getResourceName turns the stored id into its resource name. For example, a missing
    // phoneNumberView yields a message ending in that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
