/*
 * Binds a screen whose root is an ErrorHandlingLayout holding a custom toolbar, a fragment
 * container, a content layout, a loading bar and a frame. bind resolves the children by id in
 * order, exposes the root itself as content, and throws naming the first id it cannot find. The
 * class offers no inflate method, so the tree must already exist.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class ToolbarErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout root;

  public final @NonNull CustomToolbar toolbar;

  /**
   * Same view as root: it is rootView cast, not a child found by id.
   */
  public final @NonNull ErrorHandlingLayout content;

  public final @NonNull FragmentContainerView fragmentContainer;

  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull ContentLoadingProgressBar progressBar;

  public final @NonNull FrameLayout frameLayout;

  private ToolbarErrorBinding(@NonNull ErrorHandlingLayout root, @NonNull CustomToolbar toolbar,
      @NonNull ErrorHandlingLayout content, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.toolbar = toolbar;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs after the toolbar is found; a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      ErrorHandlingLayout content = (ErrorHandlingLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The bar is found under loadingProgressBar, not progressBar.
      id = R.id.loadingProgressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the root slot; both casts give the same object as
      // content.
      return new ToolbarErrorBinding((ErrorHandlingLayout) rootView, toolbar, content,
          fragmentContainer, contentLayout, progressBar, frameLayout);
    }
    // For example, if toolbar and fragmentContainer resolve but contentLayout does not, id is
    // R.id.contentLayout and neither the loading bar nor the frame is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
