/*
 * Binds the views of the button item layout into one object with typed references to three images,
 * three texts and a primary button. A caller either inflates the layout through inflate, which
 * adds it to a parent if asked and then hands the root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by ID and builds the object only when all
 * seven are found. If one is absent, it throws with that view's resource name instead of returning
 * a partly filled binding.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.esizeme.LayoutIds;
import eu.welsalor.mobile.esizeme.ViewIds;

/// A helper class which allows to bind the button item layout.
public final class ButtonItemBinding implements ViewBinding {

  /**
   * Root of the inflated item, which getRoot exposes. It is a ConstraintLayout because bind casts
   * the root view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Private, so bind is the only way to create a binding, and every field has already passed its
   * null check.
   */
  private ButtonItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView imageOne,
      @androidx.annotation.NonNull ImageView imageTwo,
      @androidx.annotation.NonNull PrimaryButtonView primaryButton,
      @androidx.annotation.NonNull ImageView imageThree,
      @androidx.annotation.NonNull TextView textOne, @androidx.annotation.NonNull TextView textTwo,
      @androidx.annotation.NonNull TextView textThree) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.primaryButton = primaryButton;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. It also
    // makes inflate return the item's own root rather than the parent, so bind searches the right
    // tree.
    View root = inflater.inflate(LayoutIds.buttonItem, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the first missing view. Lookups stop at that view, and later IDs are never tried.
    missingId: {
      id = ViewIds.mainImage;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.secondaryImage;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.statusImage;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.headerText;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than a missing-view error.
      return new ButtonItemBinding((ConstraintLayout) rootView, imageOne, imageTwo, primaryButton,
          imageThree, textOne, textTwo, textThree);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message, for
    // example a missing status image is reported by its name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
