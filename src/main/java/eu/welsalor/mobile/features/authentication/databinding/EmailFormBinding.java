/*
 * Binds a ConstraintLayout screen holding a toolbar, an EmailForm, a description text and a submit
 * button. contentLayout is not a child but the root itself, so it and getRoot() return the same
 * object. bind resolves the four children in order and throws on the first missing one, so any
 * returned instance has all five fields set.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.authentication.forgotpassword.EmailForm;

public final class EmailFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final EmailForm emailForm;

    @NonNull
    public final TextView descriptionText;

    /**
     * This is the same instance as rootView, so changes made through either reference affect the
     * whole layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PrimaryButtonView submitButton;

    private EmailFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomToolbar toolbar,
            @NonNull EmailForm emailForm,
            @NonNull TextView descriptionText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull PrimaryButtonView submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emailForm = emailForm;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
    }

    @NonNull
    public static EmailFormBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The toolbar uses the shared AuthenticationIds.toolbar id, which NestedScrollBinding,
            // RegistrationFormBinding and SignInBinding also look up, so each of those layouts
            // must give its toolbar that same id.
            id = AuthenticationIds.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AuthenticationIds.emailForm;
            EmailForm emailForm = ViewBindings.findChildViewById(rootView, id);
            if (emailForm == null) {
                break missingId;
            }

            id = AuthenticationIds.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // This cast sits between the description and submit lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException before a missing submitButton can be
            // reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = AuthenticationIds.submitButton;
            PrimaryButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new EmailFormBinding(
                    (ConstraintLayout) rootView, toolbar, emailForm, descriptionText, contentLayout, submitButton);
        }
        // With id fixed at the failed lookup, e.g. emailForm when only the toolbar was found, the
        // message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
