/*
 * Binds the plain list item layout and exposes an ImageView field, icon, and two TextView fields,
 * title and subtitle. bind looks up three child views in order and stores them in these fields, or
 * throws naming the first ID that is not found. inflate attaches the layout to a parent and binds
 * that same parent, so getRoot then returns the parent.
 */
package eu.welsalor.mobile.ui.view.list.listitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.list.listitem.ListItemLayoutIds;
import eu.welsalor.mobile.ui.view.list.listitem.ListItemViewIds;

public final class ListItemBinding implements ViewBinding {

    /**
     * Set from the view handed to bind; after inflate it is the parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ListItemBinding(
        @NonNull View rootView,
        @NonNull ImageView icon,
        @NonNull TextView title,
        @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Overwritten before each of the three lookups, so it names the child that failed when
        // control leaves the block early.
        int id;
        // Breaking out of this labelled block bypasses the constructor call and lands on the
        // throw, so a partly found set of views is never stored.
        missingId:
        {
            id = ListItemViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ListItemViewIds.date;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ListItemViewIds.description;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ListItemBinding(rootView, icon, title, subtitle);
        }
        // The message carries the package:type/entry form of the ID; for example, a missing icon
        // makes it end with the resource name held in ListItemViewIds.icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Rejects null explicitly, because the layout is attached to parent and parent is what
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a parent given, inflate attaches the views to it instead of handing back a detached
        // root.
        inflater.inflate(ListItemLayoutIds.listItem, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
