/*
 * Inflates a layout straight into a caller-supplied parent and binds its progress bar by id, with
 * the parent itself as the binding root. bind throws a NullPointerException carrying the resource
 * name of the id when no such child exists.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements ViewBinding {
    
    @NonNull
    private final View root;
    
    @NonNull
    public final ProgressBar progressBar;
    
    private ProgressBarBinding(
        @NonNull View rootView,
        @NonNull ProgressBar progressBar
    ) {
        this.root = rootView;
        this.progressBar = progressBar;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    
    /**
     * @throws NullPointerException when {@code view} lacks required views with their corresponding IDs.
     */
    @NonNull
    public static ProgressBarBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets the failure path fall through to one shared error message built
        // from id.
        missingId: {
            id = eu.welsalor.mobile.design.IdResources.progressBar;
            // The search looks beneath view, not at view itself, so passing the progress bar
            // itself fails with the missing-id exception.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ProgressBarBinding(view, progressBar);
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // Attaches the inflated views to parent, so bind(parent) finds them there; the null
            // test above keeps a null parent from reaching this call.
            inflater.inflate(eu.welsalor.mobile.design.LayoutResources.progressBar, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
