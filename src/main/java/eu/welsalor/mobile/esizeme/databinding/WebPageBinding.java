/*
 * Binds a layout rooted in an ErrorHandlingLayout that contains a WebView with a toolbar, title
 * and subtitle texts, a link button, a loading frame, a content frame and a Barrier. bind resolves
 * eight children by their ViewIds entries and builds the binding only when all of them exist, and
 * the root is also stored as errorLayout. There is no inflate method, so the root is inflated
 * elsewhere and passed in.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.RegularLinkButtonView;
import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RegularLinkButtonView linkButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This refers to the same object as rootView, exposed a second time.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  /**
   * This field is looked up with ViewIds.loadingView, the id FindScanStoreBinding uses for a
   * LoadingView, so here the view under that id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The toolbar is resolved with ViewIds.pageToolbar, not the toolbar id the other bindings use.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull ErrorHandlingLayout rootView, @NonNull Barrier barrier,
      @NonNull RegularLinkButtonView linkButton, @NonNull FrameLayout contentFrame,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull FrameLayout loadingFrame,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CustomToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.linkButton = linkButton;
    this.contentFrame = contentFrame;
    this.errorLayout = errorLayout;
    this.loadingFrame = loadingFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.linkButton;
      RegularLinkButtonView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This root cast comes after the first three lookups, so a missing barrier, linkButton or
      // contentFrame is reported before a wrong root type causes ClassCastException.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ViewIds.loadingView;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.pageToolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding(errorLayout, barrier, linkButton, contentFrame,
          errorLayout, loadingFrame, titleText, subtitleText, toolbar, webView);
    }
    // For instance, with only webView absent, every earlier lookup passes and id ends as
    // ViewIds.webView, whose resource name the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
