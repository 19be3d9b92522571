package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;

/**
 * Binding for the club regulations screen: the included consents section, the agree button, an
 * error text and a progress overlay.
 */
public final class ConfirmRegulationsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, not a view.
   */
  @NonNull
  public final RegulationsConsentsSectionBinding consentsSection;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final FrameLayout progressBarLayout;

  private ConfirmRegulationsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RegulationsConsentsSectionBinding consentsSection, @NonNull TextView errorTextView,
      @NonNull PrimaryButtonView primaryButton, @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.consentsSection = consentsSection;
    this.errorTextView = errorTextView;
    this.primaryButton = primaryButton;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmRegulationsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.consentsSection;
      View consentsSection = ViewBindings.findChildViewById(rootView, id);
      if (consentsSection == null) {
        break missingId;
      }
      // A view missing inside the include throws from its own bind with its own id.
      RegulationsConsentsSectionBinding consentsSectionBinding =
          RegulationsConsentsSectionBinding.bind(consentsSection);

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      return new ConfirmRegulationsFragmentBinding((FrameLayout) rootView, consentsSectionBinding,
          errorTextView, primaryButton, progressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
