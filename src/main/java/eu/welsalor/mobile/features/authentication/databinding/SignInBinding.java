/*
 * Binds the sign-in screen: a ConstraintLayout root with a logo, toolbar, title and subtitle,
 * email and password fields with their TextInputLayout wrappers, a progress container, an infobox,
 * and primary, secondary and link buttons. bind resolves thirteen children one by one and builds
 * the binding only when every lookup succeeds, so screen code can use each field without null
 * checks. The edit texts and their layouts are bound as separate fields, so each text field and
 * its surrounding layout are reached independently.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.RegularLinkButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.authentication.login.SignInInfobox;

public final class SignInBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final RegularLinkButtonView linkButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * emailEditText and emailLayout are looked up by separate ids, so the layout must give both
     * the inner edit text and its wrapper an id; if either is missing, bind fails.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final SecondaryButtonView secondaryButton;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final SignInInfobox infobox;

    private SignInBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView logoImage,
            @NonNull CustomToolbar toolbar,
            @NonNull RegularLinkButtonView linkButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull FrameLayout progressContainer,
            @NonNull TextInputEditText emailEditText,
            @NonNull TextInputEditText passwordEditText,
            @NonNull SecondaryButtonView secondaryButton,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout passwordLayout,
            @NonNull PrimaryButtonView primaryButton,
            @NonNull SignInInfobox infobox) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.linkButton = linkButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressContainer = progressContainer;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.secondaryButton = secondaryButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.primaryButton = primaryButton;
        this.infobox = infobox;
    }

    @NonNull
    public static SignInBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order starting with the logo, and when several views are
            // missing, only the earliest in this order is reported. For example, with both
            // passwordEditText and emailLayout absent, the block breaks at passwordEditText and
            // emailLayout is never checked.
            id = AuthenticationIds.signInLogoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // The toolbar id is shared with the registration, email form and nested scroll
            // bindings, so every one of those layouts must keep its toolbar under that id.
            id = AuthenticationIds.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AuthenticationIds.linkButton;
            RegularLinkButtonView linkButton = ViewBindings.findChildViewById(rootView, id);
            if (linkButton == null) {
                break missingId;
            }

            id = AuthenticationIds.signInTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AuthenticationIds.signInSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AuthenticationIds.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            // findChildViewById searches each child's whole subtree, so these edit texts are found
            // wherever they sit below the root, whether or not they are nested inside the
            // TextInputLayouts checked later.
            id = AuthenticationIds.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = AuthenticationIds.passwordEditText;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = AuthenticationIds.secondaryButton;
            SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = AuthenticationIds.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = AuthenticationIds.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = AuthenticationIds.signInPrimaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AuthenticationIds.infobox;
            SignInInfobox infobox = ViewBindings.findChildViewById(rootView, id);
            if (infobox == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after all thirteen children are found, so a
            // root of the wrong type shows up as ClassCastException rather than as a missing view.
            return new SignInBinding(
                    (ConstraintLayout) rootView, logoImage, toolbar, linkButton, titleText, subtitleText,
                    progressContainer, emailEditText, passwordEditText, secondaryButton, emailLayout, passwordLayout,
                    primaryButton, infobox);
        }
        // id holds the failing lookup, e.g. AuthenticationIds.infobox when only the last child is
        // absent, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
