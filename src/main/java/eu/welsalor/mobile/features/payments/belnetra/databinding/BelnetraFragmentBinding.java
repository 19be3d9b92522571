/*
 * Binds an inflated view tree to typed fields. bind looks up a toolbar, a loading view and a web
 * view by ids read from BelneTraViewIds at call time. It uses the root itself, cast to
 * ErrorHandlingLayout, as both the root and errorLayout. Callers run bind once on the inflated
 * root and then read the public fields; getRoot hands back that same root.
 */
package eu.welsalor.mobile.features.payments.belnetra.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.payments.belnetra.BelneTraViewIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class BelnetraFragmentBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final WebView webView;

  private BelnetraFragmentBinding(@NonNull ErrorHandlingLayout rootView, @NonNull CustomToolbar toolbar,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull LoadingView loadingView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelnetraFragmentBinding bind(@NonNull View view) {
    // Set before each lookup so that, after a break, it still holds the id that was not found; the
    // first missing view in lookup order is the one reported.
    int id;
    missingId: {
      id = BelneTraViewIds.payButtonId;
      CustomToolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root doubles as errorLayout, and this cast throws ClassCastException if the root is
      // another type.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) view;

      id = BelneTraViewIds.cancelButtonId;
      LoadingView loadingView = ViewBindings.findChildViewById(view, id);
      if (loadingView == null) {
        break missingId;
      }

      id = BelneTraViewIds.titleViewId;
      WebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      return new BelnetraFragmentBinding((ErrorHandlingLayout) view, toolbar, errorLayout, loadingView,
          webView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
