/*
 * Holds the three child views of a date input: the text field, its info view and the input layout
 * around it. bind looks each one up by ID below the given view, in that order, and fails on the
 * first that is missing. inflate adds the layout to a parent and then binds against that parent,
 * so the parent, not the inflated layout, becomes the root.
 */
package eu.welsalor.mobile.ui.view.dateedittext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.dateedittext.DateEditTextIds;
import eu.welsalor.mobile.ui.view.dateedittext.DateEditTextLayouts;
import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoView;

public final class DateEditTextBinding implements ViewBinding {

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final InputInfoView infoView;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * The view that bind was given; after inflate this is the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    private DateEditTextBinding(
            @NonNull View rootView,
            @NonNull TextInputEditText editText,
            @NonNull InputInfoView infoView,
            @NonNull TextInputLayout inputLayout
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.infoView = infoView;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static DateEditTextBinding bind(@NonNull View view) {
        int id;
        // Any lookup that finds nothing breaks out of this block past the return. At that point id
        // still holds the ID that failed, so the error message names the missing view.
        missingId: {
        id = DateEditTextIds.editTextId;
        // The cast throws ClassCastException if a view with this ID exists but is not a
        // TextInputEditText.
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (editText == null) {
            break missingId;
        }

        id = DateEditTextIds.infoViewId;
        InputInfoView infoView = (InputInfoView) ViewBindings.findChildViewById(view, id);
        if (infoView == null) {
            break missingId;
        }

        id = DateEditTextIds.layoutId;
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            break missingId;
        }

        return new DateEditTextBinding(view, editText, infoView, inputLayout);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DateEditTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked here even though the parameter is marked @NonNull, because the annotation is not
        // enforced when the code runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the lookups in
        // bind(parent) find them beneath it.
        inflater.inflate(DateEditTextLayouts.layoutId, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
