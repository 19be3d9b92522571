/*
 * Binds a layout's icon ImageView and label TextView to typed fields. inflate attaches the layout
 * under a parent and binds that parent, which becomes the root; bind can wrap any existing
 * hierarchy. The icon is checked first, so when both views are missing the error names the icon
 * id.
 */
package eu.welsalor.mobile.ui.view.infoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.infoview.InfoViewIds;
import eu.welsalor.mobile.ui.view.infoview.InfoViewLayouts;

public final class InfoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private InfoViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoViewBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = InfoViewIds.iconViewId;
            // Searches only rootView's children, so rootView must be a ViewGroup and cannot itself
            // be the match.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = InfoViewIds.labelViewId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new InfoViewBinding(rootView, imageView, textView);
        }
        // getResourceName supplies the id's resource name for the message instead of the raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected explicitly because bind needs a parent to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(InfoViewLayouts.infoViewLayout, parent);
        return bind(parent);
    }
}
