/*
 * Binds the PIN screen layout: three labels, a PIN view, a content frame, a caption and a toolbar.
 * It has no inflate method, so callers must inflate the layout elsewhere and pass its root to
 * bind. bind checks the required children in a fixed order and throws on the first absent one.
 * contentLayout is not a separate child: it holds the same ConstraintLayout object as the root.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.view.pinview.PinView;

/// A helper class which allows to bind the PIN screen layout.
public final class PinScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * whole screen.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CustomToolbar toolbar;

  private PinScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull PinView pinView,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView caption, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.pinView = pinView;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.caption = caption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is headlineText, infoText, subtitleText, pinView, contentFrame, captionText,
    // pageToolbar. With several views absent, the error always reports the earliest in this order.
    missingId: {
      id = ViewIds.headlineText;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.infoText;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ViewIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself fills contentLayout, so no lookup or null check is needed. This cast,
      // though, already throws ClassCastException for a non-ConstraintLayout root before the
      // caption and toolbar are searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.captionText;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.pageToolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the binding's root and once as contentLayout.
      return new PinScreenBinding((ConstraintLayout) rootView, labelOne, labelTwo, labelThree,
          pinView, contentFrame, contentLayout, caption, toolbar);
    }
    // Reached only through a break, when id names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
