/*
 * Binds the stickers list item layout, exposing an icon, two TextView fields (title and subtitle)
 * and a StickersView. bind fills the four fields from four lookups in order and throws, naming the
 * first ID it cannot find, if any is absent. inflate attaches the layout to the given parent
 * before binding that parent, so the parent serves as the root afterwards.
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
import eu.welsalor.mobile.view.stickersview.StickersView;

public final class ListItemStickersBinding implements ViewBinding {

    /**
     * The view bind was called with; via inflate this is the parent, not a separate inflated root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final StickersView stickers;

    private ListItemStickersBinding(
        @NonNull View rootView,
        @NonNull ImageView icon,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull StickersView stickers
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.stickers = stickers;
    }

    @NonNull
    public static ListItemStickersBinding bind(@NonNull View rootView) {
        // Reassigned ahead of each lookup so that the throw below can name the child whose lookup
        // returned null.
        int id;
        // A null from any lookup breaks out of this labelled block, skipping the return and ending
        // in the throw.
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

            // The StickersView is looked up last; a layout that lacks it fails only after the
            // three earlier views were found.
            id = ListItemViewIds.stickers;
            StickersView stickers = ViewBindings.findChildViewById(rootView, id);
            if (stickers == null) {
                break missingId;
            }

            return new ListItemStickersBinding(rootView, icon, title, subtitle, stickers);
        }
        // getResourceName yields the package:type/entry form; a missing stickers view, for
        // instance, leaves id as ListItemViewIds.stickers and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemStickersBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Guards against a null parent before inflating, because the views attach to it and bind
        // searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is inflated straight into parent, so bind finds its children by searching
        // parent.
        inflater.inflate(ListItemLayoutIds.listItemStickers, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the parent when this binding was created by inflate, otherwise the view the
        // caller passed to bind.
        return rootView;
    }
}
