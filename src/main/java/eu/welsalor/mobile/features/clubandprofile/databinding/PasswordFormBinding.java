/*
 * Binds a form screen rooted at a ConstraintLayout that holds a toolbar, description and error
 * texts, an email field with its wrapping layout, a PasswordsView, a scroll view and a save
 * button. bind resolves those children one by one. The first missing one stops the work and is
 * reported by name through a NullPointerException. The root is also exposed as contentLayout, so
 * the binding offers two references to the same ConstraintLayout.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * emailInput and emailLayout are found by independent lookups; nothing here checks that the
   * input actually sits inside that layout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final PrimaryButtonView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final PasswordsView passwordsView;

  private PasswordFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull PrimaryButtonView saveButton,
      @NonNull ScrollView scrollView, @NonNull TextView descriptionText, @NonNull TextView errorText,
      @NonNull CustomToolbar toolbar, @NonNull PasswordsView passwordsView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.passwordsView = passwordsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order here decides which id is reported: with both descriptionText and saveButton
      // missing, the message names descriptionText because the block breaks at its first failure.
      id = ClubAndProfileViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.passwordsView;
      PasswordsView passwordsView = ViewBindings.findChildViewById(rootView, id);
      if (passwordsView == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the child search never matches the root itself. It is
      // placed after the scroll view check, so a root of the wrong type throws ClassCastException
      // before saveButton is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ClubAndProfileViewIds.saveButton;
      PrimaryButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new PasswordFormBinding((ConstraintLayout) rootView, contentLayout, emailInput,
          emailLayout, saveButton, scrollView, descriptionText, errorText, toolbar, passwordsView);
    }
    // Reached only through a break, when id still holds the constant of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
