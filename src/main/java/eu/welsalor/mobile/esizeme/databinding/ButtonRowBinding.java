/*
 * Wraps a row layout whose root ConstraintLayout holds two TextViews and an ImageButton, and gives
 * typed access to them. inflate creates the row from LayoutIds.buttonRowLayout and hands it to
 * bind, which resolves each child by its ViewIds entry and builds the binding only when all three
 * are present.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.esizeme.LayoutIds;
import eu.welsalor.mobile.esizeme.ViewIds;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageButton actionButton;

  private ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
      @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. When
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.buttonRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so this cast runs before any lookup. A root that is
      // not a ConstraintLayout fails with ClassCastException rather than a missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ViewIds.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ButtonRowBinding(container, container, titleLabel,
          subtitleLabel, actionButton);
    }
    // id still holds the lookup that broke out. For example, with titleLabel found but
    // subtitleLabel absent, it is ViewIds.subtitleLabel, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
