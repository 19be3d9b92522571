/*
 * Wraps an already inflated screen whose root is a LinearLayout, keeping three required children
 * as final fields. bind looks up toolbar, content and progressBarLayout in that order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. The root is
 * cast to LinearLayout without a check, so a different root type throws ClassCastException even
 * when every child is present.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

/**
 * Typed references into the document screen: toolbar, error-handling content and the progress
 * overlay. Only bind creates it; the modular view container is found by the fragment by id.
 */
public final class DocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  public final @NonNull CustomToolbar toolbar;

  public final @NonNull ErrorHandlingLayout content;

  public final @NonNull FrameLayout progressBarLayout;

  private DocumentFragmentBinding(@NonNull LinearLayout root, @NonNull CustomToolbar toolbar,
      @NonNull ErrorHandlingLayout content, @NonNull FrameLayout progressBarLayout) {
    this.root = root;
    this.toolbar = toolbar;
    this.content = content;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the labelled block with break, so id still holds the id that failed;
    // when all three are found, the return exits before the throw below.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ErrorHandlingLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      return new DocumentFragmentBinding((LinearLayout) rootView, toolbar, content,
          progressBarLayout);
    }
    // getResourceName gives the package-qualified name of the failing id. With both toolbar and
    // content missing, only toolbar is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
