/*
 * Binds the contact form. bind finds the email input, an info view, the email layout and a phone
 * number view under the root, in that order, and wraps them with the root. The email layout comes
 * from emailFormLayoutId, whereas TextInputFieldBinding uses inputLayoutId. The first absent view
 * stops the search and is named in a NullPointerException.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.common.EmailInputEditText;
import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoView;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;

public final class ContactFormFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmailInputEditText emailInput;

    @NonNull
    public final InputInfoView infoView;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final PhoneNumberView phoneView;

    /**
     * Private: only bind constructs this, after checking each view is non-null.
     */
    private ContactFormFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull EmailInputEditText emailInput,
        @NonNull InputInfoView infoView,
        @NonNull TextInputLayout emailLayout,
        @NonNull PhoneNumberView phoneView
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.infoView = infoView;
        this.emailLayout = emailLayout;
        this.phoneView = phoneView;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ContactFormFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            // The email input is searched first, so an absent email input is reported even if
            // other views are also missing.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.emailFormInputId;
            EmailInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.inputInfoViewId;
            InputInfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.emailFormLayoutId;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            // The phone view is the last lookup; reaching the constructor means all four views
            // exist.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.phoneNumberViewId;
            PhoneNumberView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            // The LinearLayout cast happens last, so a root of another type fails with
            // ClassCastException only once all children are present.
            return new ContactFormFragmentBinding((LinearLayout) rootView, emailInput, infoView,
                emailLayout, phoneView);
        }
        // For example, with the email input and info view present but emailFormLayoutId absent, id
        // holds emailFormLayoutId here and the phone view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
