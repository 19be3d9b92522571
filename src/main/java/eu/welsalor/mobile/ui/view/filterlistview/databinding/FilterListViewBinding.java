/*
 * Binds a layout holding a title TextView and a RecyclerView to typed fields. inflate attaches the
 * layout under a given parent and then binds that parent, while bind alone works on any hierarchy
 * already built. Lookups run in field order and throw a NullPointerException naming the first
 * missing id.
 */
package eu.welsalor.mobile.ui.view.filterlistview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.filterlistview.FilterListViewIds;
import eu.welsalor.mobile.ui.view.filterlistview.FilterListViewLayouts;

public final class FilterListViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    private FilterListViewBinding(@NonNull View rootView, @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterListViewBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = FilterListViewIds.titleViewId;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = FilterListViewIds.recyclerViewId;
            // Matched by id only: if the view with this id is not a RecyclerView, the generic
            // return type makes this assignment fail with ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FilterListViewBinding(rootView, titleView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterListViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would leave nothing for bind to search, so it is rejected with the message
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent rather than returning a new root, so getRoot later returns parent.
        inflater.inflate(FilterListViewLayouts.filterListViewLayout, parent);
        return bind(parent);
    }
}
