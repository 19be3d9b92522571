/*
 * Binds the views of a ConstraintLayout-rooted dialog that shows an image, a title, a subtitle, an
 * action button and a post code and city form. inflate creates the tree from the post_code_form
 * layout and passes its root to bind. bind resolves the five children by id in order and either
 * returns a binding with every field set or throws naming the first id it did not find.
 */
package eu.welsalor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormView;

public final class DialogPostCodeValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  public final @NonNull PostCodeAndCityAddressFormView postCodeForm;

  public final @NonNull ImageView image;

  /**
   * Filled from the postCodeTitleText id, not from an id named titleText.
   */
  public final @NonNull TextView titleText;

  public final @NonNull Button actionButton;

  public final @NonNull TextView subtitleText;

  private DialogPostCodeValidationBinding(@NonNull ConstraintLayout root,
      @NonNull PostCodeAndCityAddressFormView postCodeForm, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull Button actionButton, @NonNull TextView subtitleText) {
    this.root = root;
    this.postCodeForm = postCodeForm;
    this.image = image;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent may be null only when attachToParent is false, because of the addView call below.
   */
  @NonNull
  public static DialogPostCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only to build layout params for the new
    // root.
    View root = inflater.inflate(R.layout.post_code_form, parent, false);
    // The root is added to the parent before bind, so a failed bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostCodeValidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.postCodeForm;
      PostCodeAndCityAddressFormView postCodeForm = ViewBindings.findChildViewById(rootView, id);
      if (postCodeForm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup uses postCodeTitleText, so renaming that id in the layout must be matched here.
      id = R.id.postCodeTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogPostCodeValidationBinding((ConstraintLayout) rootView, postCodeForm, image, titleText,
          actionButton, subtitleText);
    }
    // id holds the failed lookup; for example, if postCodeForm and image resolve but
    // postCodeTitleText does not, the message names that id and actionButton is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
