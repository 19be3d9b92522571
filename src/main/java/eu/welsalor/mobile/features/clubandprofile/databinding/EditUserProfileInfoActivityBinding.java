/*
 * Resolves four required children under a LinearLayout root into a binding: the save button, the
 * loader layout, the error text and the form container. bind checks them in that order. On the
 * first id that finds nothing, it throws a NullPointerException carrying that id's resource name,
 * so no partial binding is ever returned.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;

/**
 * Binds the edit user data layout (errorScrollLayout): the missing-profile message, the loader,
 * the form container and the save button.
 */
public final class EditUserProfileInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named button but bound to ClubAndProfileViewIds.saveButton.
   */
  @NonNull
  public final PrimaryButtonView button;

  @NonNull
  public final FrameLayout contentLoadingProgressBarLayout;

  @NonNull
  public final TextView errorMessageTextView;

  /**
   * Looked up last; this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private EditUserProfileInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonView button, @NonNull FrameLayout contentLoadingProgressBarLayout,
      @NonNull TextView errorMessageTextView, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.button = button;
    this.contentLoadingProgressBarLayout = contentLoadingProgressBarLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserProfileInfoActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failing view.
    int id;
    missingId: {
      // First lookup; a root that is not a ViewGroup fails here and is reported as missing
      // saveButton.
      id = ClubAndProfileViewIds.saveButton;
      PrimaryButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.contentLoadingProgressBarLayout;
      FrameLayout contentLoadingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBarLayout == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new EditUserProfileInfoActivityBinding((LinearLayout) rootView, button,
          contentLoadingProgressBarLayout, errorMessageTextView, layoutContainer);
    }
    // For example, with only the error text missing, id is errorMessageTextView and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
