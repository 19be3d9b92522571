/*
 * View binding for the phone number layout. inflate adds the layout directly into a parent, and
 * bind finds its three required children by id under a root view. Lookups run in a fixed order:
 * edit text, then ruled edit text, then text input layout. The first missing child ends the search
 * with a NullPointerException naming its resource. The public fields hold the found views, and
 * getRoot returns the view that bind started from.
 */
package eu.welsalor.mobile.view.phonenumberview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.rulededittext.RuledEditText;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberViewIds;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberViewLayout;

/**
 * View binding for the phone number layout.
 */
public final class PhoneNumberViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final RuledEditText ruledEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    private PhoneNumberViewBinding(
            @NonNull View rootView,
            @NonNull TextInputEditText editText,
            @NonNull RuledEditText ruledEditText,
            @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.ruledEditText = ruledEditText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater
    , @NonNull ViewGroup parent) {
        // Because inflation attaches to parent, bind runs on parent itself and parent becomes the
        // binding's root. A null parent throws before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(PhoneNumberViewLayout.layoutId, parent);
        return bind(parent);
    }

    @NonNull
    public static PhoneNumberViewBinding bind(@NonNull View rootView) {
        
        int id;
        // Each step sets id before its lookup, so a break leaves the missing child's id. For
        // example, with the edit text present but no ruled edit text, ruledEditTextId is reported
        // and textInputLayoutId is never checked.
        missingId: {
            id = PhoneNumberViewIds.editTextId;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = PhoneNumberViewIds.ruledEditTextId;
            RuledEditText ruledEditText = ViewBindings.findChildViewById(rootView, id);
            if (ruledEditText == null) {
                break missingId;
            }

            id = PhoneNumberViewIds.textInputLayoutId;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            return new PhoneNumberViewBinding(rootView, editText, ruledEditText, textInputLayout);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
