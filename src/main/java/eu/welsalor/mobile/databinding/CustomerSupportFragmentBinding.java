/*
 * Holds the four required child views of a FrameLayout root and finds them in bind. bind looks
 * each id up in a fixed order and keeps the id of the current lookup in one variable. The first
 * lookup that returns null breaks out of the labelled block, and the code after the block turns
 * that id into a resource name for a NullPointerException. The root is cast and the binding built
 * only when all four views are found.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;

/**
 * Binding for the club customer support screen: toolbar, header image, phone and e-mail texts.
 */
public final class CustomerSupportFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbar toolbar;

  private CustomerSupportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionText, @NonNull ImageView headerImage, @NonNull TextView titleText,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after all four views have been found.
      return new CustomerSupportFragmentBinding((FrameLayout) rootView, actionText, headerImage,
          titleText, toolbar);
    }
    // id still holds the value set before the failed lookup; a missing titleText, for example,
    // gives a name ending in ":id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
