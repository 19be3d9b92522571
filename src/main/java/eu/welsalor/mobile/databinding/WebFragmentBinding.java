/*
 * Binds a screen with a LinearLayout root holding a custom toolbar and a web view. bind finds the
 * toolbar first, then the web view, and throws naming the first ID it cannot find.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;

public final class WebFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final WebView webView;

    private WebFragmentBinding(@NonNull LinearLayout rootView,
        @NonNull CustomToolbar toolbar,
        @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View rootView) {
        // Holds the last ID tried; if the toolbar is absent the web view is never looked up, and
        // the message names the toolbar ID.
        int id;
        missingId:
        {
            id = eu.welsalor.mobile.IdResources.toolbar;
            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.toolbarWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; other root types throw ClassCastException here.
            return new WebFragmentBinding((LinearLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
