/*
 * Binds a layout rooted at a LinearLayout to a toolbar, three icons and five text views. bind
 * resolves each view by id in a fixed order, beginning with the toolbar, and throws a
 * NullPointerException naming the first id it cannot find. When all are present, it returns a
 * binding whose fields never change, with the root cast to LinearLayout.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Filled from the id icon, while leftIcon and centerIcon use ids that match their names.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  /**
   * Filled from the id label, not from an id named after the field.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Three ImageView and five TextView parameters sit side by side, so a swapped argument still
   * compiles. rightIcon must receive the view found under icon, and infoText the one found under
   * label.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextView footerText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView centerIcon, @NonNull TextView infoText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.footerText = footerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.infoText = infoText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The label id supplies infoText. ConsentsBinding uses the same id name, but each binding
      // searches only under its own root.
      id = R.id.label;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, actionText, footerText, leftIcon, rightIcon,
          centerIcon, infoText, subtitleText, titleText, toolbar);
    }
    // For instance, a layout with no centerIcon passes the first six lookups and arrives here with
    // id set to R.id.centerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
