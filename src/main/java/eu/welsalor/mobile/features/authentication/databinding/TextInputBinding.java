/*
 * Binds a TextInputLayout root whose child is a TextInputEditText, and can inflate that layout
 * itself. inflate creates the view, optionally attaches it to the parent, then hands it to bind.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.authentication.AuthenticationLayouts;

public final class TextInputBinding implements ViewBinding {

    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * This is the root itself, the same object that getRoot() returns.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    private TextInputBinding(
            @NonNull TextInputLayout rootView,
            @NonNull TextInputEditText inputEditText,
            @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup breaks out of the labeled block when the edit text is absent, leaving
        // id set for the error message below.
        missingId: {
            id = AuthenticationIds.inputEditText;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            // This cast runs before construction, so a root that is not a TextInputLayout throws
            // ClassCastException here.
            TextInputLayout inputLayout = (TextInputLayout) rootView;

            return new TextInputBinding((TextInputLayout) rootView, inputEditText, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextInputBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets LayoutInflater build
        // layout params from parent without adding the view; attaching is done by hand below.
        View root = inflater.inflate(AuthenticationLayouts.textInput, parent, false);

        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; when it is false, parent may
            // be null.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }
}
