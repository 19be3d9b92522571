/*
 * Wraps the results section. bind looks up an action button, a title, a subtitle and an icon under
 * the given root, in that order. It then casts the root to ConstraintLayout and passes all five to
 * the private constructor. When a lookup returns null, bind stops there and throws a
 * NullPointerException carrying that id's resource name.
 */
package eu.welsalor.mobile.features.visualsearch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.features.visualsearch.VisualSearchViewIds;

/**
 * Binds the results section. VisualSearchProductListFragmentBinding also uses it on the section view it finds.
 */
public final class VisualSearchResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root. A root of another type throws
   * ClassCastException once the children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButtonView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Called only from bind after all four children are found, so every field holds a non-null view.
   */
  private VisualSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButtonView actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualSearchResultBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // With a missing subtitle, for example, the action button and title are found first. The
    // message then names the subtitleTextId resource, and the icon is never looked up.
    missingId: {
      id = VisualSearchViewIds.actionButtonId;
      SecondaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = VisualSearchViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = VisualSearchViewIds.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = VisualSearchViewIds.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new VisualSearchResultBinding((ConstraintLayout) rootView, actionButton, titleText,
          subtitleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
