/*
 * Binds a LinearLayout root that holds a ConsentsView and a PasswordsView. RegistrationFormBinding
 * builds one by calling bind on its nested consentsPasswords view.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.consents.view.ConsentsView;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsView;

public final class ConsentsPasswordsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConsentsView consentsView;

    @NonNull
    public final PasswordsView passwordsView;

    private ConsentsPasswordsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConsentsView consentsView,
            @NonNull PasswordsView passwordsView) {
        this.rootView = rootView;
        this.consentsView = consentsView;
        this.passwordsView = passwordsView;
    }

    @NonNull
    public static ConsentsPasswordsBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The consents view is checked before the passwords view, so when both are absent the
        // error names consentsView only.
        missingId: {
            id = AuthenticationIds.consentsView;
            ConsentsView consentsView = ViewBindings.findChildViewById(rootView, id);
            if (consentsView == null) {
                break missingId;
            }

            id = AuthenticationIds.passwordsView;
            PasswordsView passwordsView = ViewBindings.findChildViewById(rootView, id);
            if (passwordsView == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after both children were found; a root of any other
            // type throws ClassCastException here.
            return new ConsentsPasswordsBinding((LinearLayout) rootView, consentsView, passwordsView);
        }
        // Because this method also runs inside RegistrationFormBinding.bind, a failure here
        // propagates out of that call and names this layout's child id, not the id of the nested
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
