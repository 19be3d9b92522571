/*
 * Binds a layout rooted at an ErrorHandlingLayout to a loading view, a NestedScrollView, a
 * RecyclerView, tabs, a footer LinearLayout and two buttons. bind casts the root first, then looks
 * up each child by id, throwing a NullPointerException that names the first id that is absent.
 * Otherwise it returns a binding whose fields never change.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  /**
   * Not a child: this is the root itself, so any change made through container, such as its
   * visibility, applies to the whole view returned by getRoot.
   */
  @NonNull
  public final ErrorHandlingLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final TabsView tabs;

  private LoadingListBinding(@NonNull ErrorHandlingLayout rootView, @NonNull ErrorHandlingLayout container,
      @NonNull LinearLayout footer, @NonNull LoadingView loadingView,
      @NonNull PrimaryButtonView primaryButton, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull SecondaryButtonView secondaryButton, @NonNull TabsView tabs) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.loadingView = loadingView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Unlike the other bindings here, the root is cast before any lookup. A root that is not an
      // ErrorHandlingLayout therefore throws ClassCastException at once, before any missing child
      // could be reported.
      ErrorHandlingLayout container = (ErrorHandlingLayout) rootView;

      id = R.id.secondaryButton;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // primaryButton is found under submitButton, not under an id named primaryButton.
      id = R.id.submitButton;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabsView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is passed twice, cast again for rootView and already cast as container, which
      // keeps both fields equal.
      return new LoadingListBinding((ErrorHandlingLayout) rootView, container, footer, loadingView,
          primaryButton, recyclerView, scrollView, secondaryButton, tabs);
    }
    // id was set just before the failed lookup. A missing footer, for example, yields a name like
    // package:id/footer, and recyclerView, submitButton and tabs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
