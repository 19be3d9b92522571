/*
 * Holds the single ErrorView found by ID below a given root. inflate adds the simple error layout
 * to a parent and binds against that parent, which becomes the root. When no view has the error
 * view ID, bind throws NullPointerException naming the missing resource.
 */
package eu.welsalor.mobile.ui.view.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.error.ErrorIds;
import eu.welsalor.mobile.ui.view.error.ErrorLayouts;
import eu.welsalor.mobile.ui.view.error.ErrorView;

public final class ErrorViewBinding implements ViewBinding {

    @NonNull
    public final ErrorView errorView;

    @NonNull
    private final View rootView;

    private ErrorViewBinding(@NonNull View rootView, @NonNull ErrorView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View view) {
        int id;
        // A null lookup breaks out of this block to the error path, with id holding the ID that
        // was not found.
        missingId: {
        id = ErrorIds.errorView;
        // The cast throws ClassCastException if the view with this ID is not an ErrorView.
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
        if (errorView == null) {
            break missingId;
        }

        return new ErrorViewBinding(view, errorView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the simple layout to parent before bind searches
        // beneath it.
        inflater.inflate(ErrorLayouts.simpleLayoutId, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
