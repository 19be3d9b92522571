/*
 * Binds a layout rooted at a FrameLayout to a consents view, a label, a divider, an icon and a
 * title text; ButtonToolbarBinding reuses it for its section. bind finds each child by id, stops
 * at the first that is missing and throws a NullPointerException naming it. Otherwise it builds
 * the binding with the root cast to FrameLayout.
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
import eu.welsalor.mobile.features.consents.view.ConsentsView;

public final class ConsentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsentsView consentsView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView titleText;

  private ConsentsBinding(@NonNull FrameLayout rootView, @NonNull ConsentsView consentsView,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.consentsView = consentsView;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When called from ButtonToolbarBinding, rootView is the section view, so these ids are searched
   * under that section only, not across the whole outer layout.
   */
  @NonNull
  public static ConsentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.consentsView;
      ConsentsView consentsView = ViewBindings.findChildViewById(rootView, id);
      if (consentsView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all five lookups; a root of another type then
      // throws ClassCastException.
      return new ConsentsBinding((FrameLayout) rootView, consentsView, divider, icon, label,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
