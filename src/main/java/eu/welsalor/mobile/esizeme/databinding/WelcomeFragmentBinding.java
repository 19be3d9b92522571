/*
 * Binds the welcome screen layout: a primary and a secondary button, a toolbar, a title, a
 * subtitle and an icon. Only bind exists, so the caller inflates the layout and passes its
 * ConstraintLayout root. bind fetches each child by ID in a fixed order and returns a complete
 * binding, or throws naming the first child that is absent. Each view is typed by its field, so a
 * view with the right ID but another class fails with a cast error rather than the missing-view
 * exception.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.esizeme.ViewIds;

/// A helper class which allows to bind the action buttons layout.
public final class WelcomeFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Private so that every instance comes from bind with all six children resolved.
   */
  private WelcomeFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PrimaryButtonView primaryButton,
      @androidx.annotation.NonNull CustomToolbar toolbar,
      @androidx.annotation.NonNull AppCompatTextView titleText,
      @androidx.annotation.NonNull SecondaryButtonView secondaryButton,
      @androidx.annotation.NonNull AppCompatTextView subtitleText,
      @androidx.annotation.NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WelcomeFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run primaryButton, toolbar, headlineText, actionButton, subtitleText, iconImage,
      // and the first missing one is the one reported.
      id = ViewIds.primaryButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // titleText is filled from the view with ID headlineText. It is the field name, not the ID,
      // that callers use.
      id = ViewIds.headlineText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // In this layout, actionButton must be a SecondaryButtonView. findChildViewById returns a
      // generic type, so a view of another class throws ClassCastException on this assignment.
      id = ViewIds.actionButton;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. The cast also requires the root to be a
      // ConstraintLayout.
      return new WelcomeFragmentBinding((ConstraintLayout) rootView, primaryButton, toolbar,
          titleText, secondaryButton, subtitleText, iconImage);
    }
    // id keeps the value from the failed lookup, so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
