/*
 * Binds a NestedScrollView screen that shows a toolbar, an icon, title, subtitle, message and
 * footer texts, and one primary button. bind checks the seven children in field order, starting
 * with the primary button, and stops at the first one that is absent. Only when all seven are
 * present does it cast the root and build the binding, whose fields are final and set once by the
 * private constructor.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;

public final class NestedScrollBinding implements ViewBinding {

    /**
     * This field is held privately and exposed only through getRoot(), which returns it typed as
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    private NestedScrollBinding(
            @NonNull NestedScrollView rootView,
            @NonNull PrimaryButtonView primaryButton,
            @NonNull TextView titleText,
            @NonNull CustomToolbar toolbar,
            @NonNull TextView subtitleText,
            @NonNull TextView messageText,
            @NonNull ImageView iconImage,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }

    @NonNull
    public static NestedScrollBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The primary button is looked up first, so if the layout lacks it, the error names
            // nestedScrollPrimaryButton even when every other child is also missing.
            id = AuthenticationIds.nestedScrollPrimaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AuthenticationIds.nestedScrollTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // toolbar carries no nestedScroll prefix; it is the same id that the sign-in,
            // registration and email form bindings resolve, so this layout must keep its toolbar
            // under that shared id.
            id = AuthenticationIds.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AuthenticationIds.nestedScrollSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AuthenticationIds.nestedScrollMessageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = AuthenticationIds.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = AuthenticationIds.nestedScrollFooterText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The NestedScrollView cast waits until every child is found; if the root is another
            // type, ClassCastException is thrown here instead of a missing-view error.
            return new NestedScrollBinding(
                    (NestedScrollView) rootView, primaryButton, titleText, toolbar, subtitleText, messageText, iconImage,
                    footerText);
        }
        // id still holds the last id assigned before the break, which is exactly the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
