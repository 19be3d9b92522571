/*
 * Binds the company form layout. bind looks up the company name input, its layout, a user data
 * input and its layout under the root, in that order, and returns a binding holding them with the
 * root. Lookup stops at the first missing view, and the thrown NullPointerException names that
 * view's resource.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.common.CompanyNameEditText;
import eu.welsalor.mobile.ui.view.userdataedittext.UserDataEditText;

public final class CompanyFormFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CompanyNameEditText companyNameInput;

    @NonNull
    public final TextInputLayout companyNameLayout;

    @NonNull
    public final UserDataEditText userDataInput;

    @NonNull
    public final TextInputLayout userDataLayout;

    /**
     * Private: instances come only from bind, after every view has been found non-null.
     */
    private CompanyFormFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull CompanyNameEditText companyNameInput,
        @NonNull TextInputLayout companyNameLayout,
        @NonNull UserDataEditText userDataInput,
        @NonNull TextInputLayout userDataLayout
    ) {
        this.rootView = rootView;
        this.companyNameInput = companyNameInput;
        this.companyNameLayout = companyNameLayout;
        this.userDataInput = userDataInput;
        this.userDataLayout = userDataLayout;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static CompanyFormFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            // Later lookups run only if this one succeeds, so the order here fixes which id a
            // failure reports.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.companyNameInputId;
            CompanyNameEditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
            if (companyNameInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.companyNameLayoutId;
            TextInputLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyNameLayout == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.secondUserDataInputId;
            UserDataEditText userDataInput = ViewBindings.findChildViewById(rootView, id);
            if (userDataInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.secondUserDataLayoutId;
            TextInputLayout userDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (userDataLayout == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a non-LinearLayout root
            // with every child present throws ClassCastException rather than the missing-view
            // error.
            return new CompanyFormFragmentBinding((LinearLayout) rootView, companyNameInput,
                companyNameLayout, userDataInput, userDataLayout);
        }
        // id still holds the last id tried. For example, if the name input is found but
        // companyNameLayoutId finds nothing, the message names that resource and the user data
        // views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
