/*
 * Wraps an already inflated view for the pickup point selection screen. bind casts the given root
 * to WebView and exposes it through both getRoot and the public webview field, so both always
 * refer to the same object.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and webview are one and the same WebView instance.
 */
public final class ZasilkovnaPickupPointSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootWebView;

  @NonNull
  public final WebView webview;

  private ZasilkovnaPickupPointSelectionFragmentBinding(
      @NonNull WebView rootWebView,
      @NonNull WebView webview) {
    this.rootWebView = rootWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootWebView;
  }

  @NonNull
  public static ZasilkovnaPickupPointSelectionFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a WebView, this cast throws ClassCastException.
    WebView webview = (WebView) rootView;
    return new ZasilkovnaPickupPointSelectionFragmentBinding((WebView) rootView, webview);
  }
}
