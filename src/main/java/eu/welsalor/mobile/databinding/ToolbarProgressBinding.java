/*
 * Binds a ConstraintLayout-rooted screen with a custom toolbar, a content frame and a progress
 * bar. bind resolves the three children by id in order and either builds the binding or throws
 * naming the first id it cannot find; the class offers no inflate method.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;

public final class ToolbarProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  public final @NonNull CustomToolbar toolbar;

  public final @NonNull FrameLayout contentFrame;

  public final @NonNull ProgressBar progressBar;

  private ToolbarProgressBinding(@NonNull ConstraintLayout root, @NonNull CustomToolbar toolbar,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast; a root of another type throws ClassCastException after all three
      // children were found.
      return new ToolbarProgressBinding((ConstraintLayout) rootView, toolbar, contentFrame,
          progressBar);
    }
    // For example, if toolbar resolves but contentFrame does not, id is R.id.contentFrame and
    // progressBar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
