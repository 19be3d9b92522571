package eu.welsalor.mobile.features.delivery.zasilkovna.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and webView are one and the same WebView instance.
 */
public final class ZasilkovnaWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootWebView;

  @NonNull
  public final WebView webView;

  private ZasilkovnaWebViewBinding(
      @NonNull WebView rootWebView,
      @NonNull WebView webView) {
    this.rootWebView = rootWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootWebView;
  }

  @NonNull
  public static ZasilkovnaWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Null fails above; any view other than a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;
    return new ZasilkovnaWebViewBinding((WebView) rootView, webView);
  }
}
