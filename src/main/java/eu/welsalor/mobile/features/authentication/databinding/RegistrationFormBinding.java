/*
 * Binds the registration screen. Its root is an ErrorHandlingLayout containing a toolbar, a scroll
 * view, a container, a message text, a content layout, a user data form, a primary button and a
 * nested consents-and-passwords block. bind resolves the direct children in order, treats the root
 * itself as errorLayout, and hands the nested block to ConsentsPasswordsBinding.bind, so one call
 * yields a binding whose consentsBinding is already populated. Any missing view, here or inside
 * the nested block, ends in a NullPointerException naming the absent id.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.authentication.registrationform.UserDataFormView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class RegistrationFormBinding implements ViewBinding {

    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView messageText;

    /**
     * This is the same object as rootView, reachable as a public field while rootView is only
     * returned through getRoot().
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is a child binding rather than a view; its own root is the consentsPasswords view found
     * during bind.
     */
    @NonNull
    public final ConsentsPasswordsBinding consentsBinding;

    @NonNull
    public final UserDataFormView userDataForm;

    private RegistrationFormBinding(
            @NonNull ErrorHandlingLayout rootView,
            @NonNull CustomToolbar toolbar,
            @NonNull PrimaryButtonView primaryButton,
            @NonNull NestedScrollView scrollView,
            @NonNull FrameLayout container,
            @NonNull TextView messageText,
            @NonNull ErrorHandlingLayout errorLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConsentsPasswordsBinding consentsBinding,
            @NonNull UserDataFormView userDataForm) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.container = container;
        this.messageText = messageText;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.consentsBinding = consentsBinding;
        this.userDataForm = userDataForm;
    }

    @NonNull
    public static RegistrationFormBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = AuthenticationIds.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AuthenticationIds.registrationPrimaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AuthenticationIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = AuthenticationIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AuthenticationIds.registrationMessageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups, so a root that is not an
            // ErrorHandlingLayout throws ClassCastException before contentLayout, the consents
            // block or the user data form are checked.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = AuthenticationIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = AuthenticationIds.consentsPasswords;
            // This is looked up as a plain View because only its presence is checked here; its
            // type is checked when the nested bind casts it to LinearLayout.
            View consentsPasswords = ViewBindings.findChildViewById(rootView, id);
            if (consentsPasswords == null) {
                break missingId;
            }
            // The nested bind searches only below consentsPasswords. If consentsView or
            // passwordsView is missing, it throws its own NullPointerException naming that inner
            // id, which leaves this method directly without reaching the userDataForm lookup or
            // the message below.
            ConsentsPasswordsBinding consentsBinding = ConsentsPasswordsBinding.bind(consentsPasswords);

            id = AuthenticationIds.userDataForm;
            UserDataFormView userDataForm = ViewBindings.findChildViewById(rootView, id);
            if (userDataForm == null) {
                break missingId;
            }

            return new RegistrationFormBinding(
                    (ErrorHandlingLayout) rootView, toolbar, primaryButton, scrollView, container, messageText,
                    errorLayout, contentLayout, consentsBinding, userDataForm);
        }
        // This is reached only by a break, so the name reported belongs to one of this layout's
        // direct lookups, never to a view inside the nested block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }
}
