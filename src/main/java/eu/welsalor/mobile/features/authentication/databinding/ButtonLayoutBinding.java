/*
 * Binds a ConstraintLayout root and five child views (title, close button, logo, primary button
 * and footer) into final fields, so screen code can use them without repeated lookups. The static
 * bind method is the only way to build one. It resolves each id in turn and either returns a fully
 * populated binding or throws, so no field is ever null on a returned instance.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;

public final class ButtonLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final TextView footerText;

    private ButtonLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageButton closeButton,
            @NonNull ImageView logoImage,
            @NonNull PrimaryButtonView primaryButton,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.footerText = footerText;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block gives every lookup one shared failure path: a break skips the
        // constructor and lands on the message below, with id still holding the id that failed.
        // For example, if the title and close button are found but the logo is not, id is
        // buttonLayoutLogoImage, and the primary button and footer are never looked up.
        missingId: {
            id = AuthenticationIds.buttonLayoutTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AuthenticationIds.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = AuthenticationIds.buttonLayoutLogoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = AuthenticationIds.buttonLayoutPrimaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AuthenticationIds.buttonLayoutFooterText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new ButtonLayoutBinding(
                    (ConstraintLayout) rootView, titleText, closeButton, logoImage, primaryButton, footerText);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // view that is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
