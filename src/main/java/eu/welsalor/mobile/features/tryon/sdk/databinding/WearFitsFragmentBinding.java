/*
 * Wraps an inflated layout whose root view is itself a WebView, so the same view serves as the
 * binding root and as the webView field.
 */
package eu.welsalor.mobile.features.tryon.sdk.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WearFitsFragmentBinding implements ViewBinding {

    @NonNull
    private final WebView root;

    @NonNull
    public final WebView webView;

    @NonNull
    public static WearFitsFragmentBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException and a non-WebView root throws ClassCastException
        // at the cast, so root and webView always hold one instance.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            WebView webView = (WebView) rootView;
            return new WearFitsFragmentBinding(webView, webView);
        }
    }

    private WearFitsFragmentBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return this.root;
    }
}
