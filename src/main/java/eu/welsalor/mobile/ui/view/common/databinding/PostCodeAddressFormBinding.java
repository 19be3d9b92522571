/*
 * Binds the post code address form. bind looks up two input and layout pairs, a post code and city
 * form view, and a user data input and layout, seven views in all, under the root. It returns them
 * with the root cast to LinearLayout. Each lookup runs only if the previous one succeeded, so the
 * first absent view in that order is the one reported. The report is a NullPointerException
 * carrying its resource name.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeAndCityAddressFormView;
import eu.welsalor.mobile.ui.view.userdataedittext.UserDataEditText;

public final class PostCodeAddressFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final PostCodeAndCityAddressFormView postCodeForm;

    @NonNull
    public final UserDataEditText userDataInput;

    @NonNull
    public final TextInputLayout userDataLayout;

    /**
     * Private: only bind creates instances, and only after every argument has been found non-null.
     */
    private PostCodeAddressFormBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextInputEditText firstInput,
        @NonNull TextInputLayout firstInputLayout,
        @NonNull TextInputEditText secondInput,
        @NonNull TextInputLayout secondInputLayout,
        @NonNull PostCodeAndCityAddressFormView postCodeForm,
        @NonNull UserDataEditText userDataInput,
        @NonNull TextInputLayout userDataLayout
    ) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.postCodeForm = postCodeForm;
        this.userDataInput = userDataInput;
        this.userDataLayout = userDataLayout;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static PostCodeAddressFormBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            // Each input is looked up before its layout, for both the first and the second pair.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.firstInputId;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.firstInputLayoutId;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.secondInputId;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.secondInputLayoutId;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            // The post code form is the fifth lookup; a failure here means both input pairs were
            // already present.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.postCodeAddressFormId;
            PostCodeAndCityAddressFormView postCodeForm = ViewBindings.findChildViewById(rootView, id);
            if (postCodeForm == null) {
                break missingId;
            }

            // The last two lookups fill userDataInput and userDataLayout.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.userDataInputId;
            UserDataEditText userDataInput = ViewBindings.findChildViewById(rootView, id);
            if (userDataInput == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.userDataLayoutId;
            TextInputLayout userDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (userDataLayout == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a non-LinearLayout root
            // with every child present throws ClassCastException instead.
            return new PostCodeAddressFormBinding((LinearLayout) rootView, firstInput, firstInputLayout,
                secondInput, secondInputLayout, postCodeForm, userDataInput, userDataLayout);
        }
        // For example, if the first four views exist but postCodeAddressFormId finds nothing, id
        // holds postCodeAddressFormId. The message names it, and the user data pair is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
