/*
 * Binds a layout's single label TextView to a typed field. inflate attaches the layout under a
 * parent and binds that parent as the root, while bind wraps an existing hierarchy. With only one
 * lookup, a plain if takes the place of the labeled block the other bindings use.
 */
package eu.welsalor.mobile.ui.view.inputinfoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoViewIds;
import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoViewLayouts;

public final class InputInfoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    private InputInfoViewBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputInfoViewBinding bind(@NonNull View rootView) {
        int id = InputInfoViewIds.labelViewId;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // Returns on a match; otherwise control falls through to an error built from the same id.
        if (textView != null) {
            return new InputInfoViewBinding(rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout goes under parent rather than becoming a new root, so getRoot returns parent.
        inflater.inflate(InputInfoViewLayouts.inputInfoViewLayout, parent);
        return bind(parent);
    }
}
