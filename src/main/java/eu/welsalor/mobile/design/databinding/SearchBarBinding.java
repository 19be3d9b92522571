/*
 * Binds a search bar layout whose top view is a LinearLayout, exposing that view twice, as root
 * and as container, plus its icon and text field found by id. inflate creates the layout and hands
 * it to bind, which throws a NullPointerException naming the first required id it cannot find.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final LinearLayout container;
    
    @NonNull
    public final EditText searchText;
    
    private SearchBarBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon,
        @NonNull LinearLayout container,
        @NonNull EditText searchText
    ) {
        this.root = rootView;
        this.icon = icon;
        this.container = container;
        this.searchText = searchText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    /**
     * @throws NullPointerException when {@code view} lacks required views with their corresponding IDs.
     */
    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Lookups run icon first, then searchText, and id keeps the last one tried, so a
            // layout lacking both reports only the icon id.
            id = eu.welsalor.mobile.design.IdResources.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                // The view passed in is itself the container; a root that is not a LinearLayout
                // fails here with ClassCastException, but only once the icon has been found.
                LinearLayout container = (LinearLayout) view;
                id = eu.welsalor.mobile.design.IdResources.searchText;
                EditText searchText = (EditText) ViewBindings.findChildViewById(view, id);
                if (searchText != null) {
                    return new SearchBarBinding(container, icon, container, searchText);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params; a null parent
        // is allowed only when attachToParent is false.
        View root = inflater.inflate(eu.welsalor.mobile.design.LayoutResources.searchBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
