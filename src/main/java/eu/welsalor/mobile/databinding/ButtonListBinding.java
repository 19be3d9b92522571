/*
 * Binds a layout rooted at a ConstraintLayout to a button and a LinearLayout. It fails with a
 * NullPointerException naming the first id that is not found.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout footer;

  private ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The footer field is looked up under the id buttonsLayout, so the layout id and field name
      // differ.
      id = R.id.buttonsLayout;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new ButtonListBinding((ConstraintLayout) rootView, button, footer);
    }
    // id still holds the lookup that failed, for example R.id.button when no button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
