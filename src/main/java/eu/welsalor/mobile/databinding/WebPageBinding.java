/*
 * Binds a web page screen whose root is an ErrorHandlingLayout holding a web view, two buttons of
 * the same PrimaryButtonView type, content and overlay containers, a scroll view, a divider, a
 * loading bar and title and subtitle text. bind finds the eleven children by ID in a fixed order,
 * reuses the root as the error layout, and passes the root and twelve views to the private
 * constructor. The first absent ID ends the lookups and is reported by resource name in a
 * NullPointerException, and the IDs after it are not checked.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.divider.Divider;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final PrimaryButtonView primaryButton;

    /**
     * Has the same type as primaryButton; only the ID used in bind tells the two apart.
     */
    @NonNull
    public final PrimaryButtonView secondaryButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Divider divider;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout overlayFrame;

    private WebPageBinding(@NonNull ErrorHandlingLayout rootView,
        @NonNull WebView webView,
        @NonNull PrimaryButtonView primaryButton,
        @NonNull PrimaryButtonView secondaryButton,
        @NonNull LinearLayout contentLayout,
        @NonNull ErrorHandlingLayout errorLayout,
        @NonNull ContentLoadingProgressBar loadingBar,
        @NonNull NestedScrollView scrollView,
        @NonNull Divider divider,
        @NonNull ConstraintLayout contentContainer,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull FrameLayout overlayFrame) {
        this.rootView = rootView;
        this.webView = webView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.loadingBar = loadingBar;
        this.scrollView = scrollView;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayFrame = overlayFrame;
    }

    @NonNull
    @Override
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; a lookup added without its own assignment would make the
        // error name the previous view.
        int id;
        missingId:
        {
            id = eu.welsalor.mobile.IdResources.pageWebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The first button comes from the primaryButton ID.
            id = eu.welsalor.mobile.IdResources.primaryButton;
            PrimaryButtonView primaryButton = (PrimaryButtonView) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The second button uses the secondaryButton ID with the same PrimaryButtonView cast.
            id = eu.welsalor.mobile.IdResources.secondaryButton;
            PrimaryButtonView secondaryButton = (PrimaryButtonView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The error layout is the root itself, so there is no ID to check and nothing can
            // break out at this step.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            // The loading bar, scroll view, divider and remaining views follow in this order, and
            // the order decides which absent ID gets reported.
            id = eu.welsalor.mobile.IdResources.loadingBar;
            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.contentContainer;
            // Typed as ConstraintLayout; a view with this ID of another type throws
            // ClassCastException rather than reaching the error path.
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // Uses the same titleText and subtitleText ID constants that SixTextBinding uses for
            // its fifth and sixth fields.
            id = eu.welsalor.mobile.IdResources.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.overlayFrame;
            // The overlay frame is the last lookup, so it is checked only after all ten earlier
            // views were found.
            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            // The root reference fills both the first constructor argument and the errorLayout
            // argument.
            return new WebPageBinding((ErrorHandlingLayout) rootView, webView, primaryButton, secondaryButton, contentLayout, errorLayout, loadingBar, scrollView, divider, contentContainer, titleText, subtitleText, overlayFrame);
        }
        // Reached only by a break: if the divider is missing, the six lookups before it have
        // succeeded, the message names the divider ID, and contentContainer and the IDs after it
        // go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
