/*
 * Binds a text input field made of an edit text and its layout. inflate adds the inflated views
 * straight into a parent and then binds that parent, so the binding's root is the parent itself
 * rather than a view made by inflation. bind can also be called directly on any root that already
 * holds both views, and it reports the first missing one by resource name.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFieldBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Private: instances come only from bind with both child views already found.
     */
    private TextInputFieldBinding(
        @NonNull View rootView,
        @NonNull TextInputEditText inputText,
        @NonNull TextInputLayout inputLayout
    ) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static TextInputFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required, because the views are inflated into it and then searched for there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated views to parent, so bind finds them under
        // parent and getRoot returns parent.
        inflater.inflate(eu.welsalor.mobile.ui.view.common.CommonLayoutIds.textInputFieldLayoutId, parent);
        return bind(parent);
    }

    @NonNull
    public static TextInputFieldBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.emailInputId;
            TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // Reached only when the edit text was found, so a failure here always names
            // inputLayoutId.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.inputLayoutId;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // No cast is applied to the root, so once both children are found the binding keeps
            // the root as a plain View of any type.
            return new TextInputFieldBinding(rootView, inputText, inputLayout);
        }
        // For example, if emailInputId finds nothing, id still equals emailInputId and
        // inputLayoutId is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
