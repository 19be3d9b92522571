/*
 * Holds a LinearLayout root with a ConsentsView and a header ImageView, built only through bind.
 * bind checks consentsView before headerImage, so that order decides which id an error names.
 * Because the constructor is private, every instance has both children present.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.features.consents.view.ConsentsView;

/**
 * Binding for the consents block with its header image. ConfirmRegulationsFragmentBinding binds it
 * as its included consentsSection.
 */
public final class RegulationsConsentsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsentsView consentsView;

  @NonNull
  public final ImageView headerImage;

  private RegulationsConsentsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConsentsView consentsView, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.consentsView = consentsView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationsConsentsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.consentsView;
      ConsentsView consentsView = ViewBindings.findChildViewById(rootView, id);
      if (consentsView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException, after both children were already found.
      return new RegulationsConsentsSectionBinding((LinearLayout) rootView, consentsView,
          headerImage);
    }
    // Example: with consentsView present and headerImage absent, id holds the headerImage id and
    // the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
