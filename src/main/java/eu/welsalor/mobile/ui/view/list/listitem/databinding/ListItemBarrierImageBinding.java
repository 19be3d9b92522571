/*
 * Wraps a list item built from the barrier-image layout and exposes its barrier, title, icon, date
 * and description views as final fields; unlike the plain barrier binding, it has no subtitle.
 * inflate adds the layout to a parent and then calls bind on that parent, while bind can also be
 * used alone on a view that already holds the children. bind checks the five children in order and
 * throws with the resource name of the first missing one. Only when all five are present does it
 * build the object.
 */
package eu.welsalor.mobile.ui.view.list.listitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.list.listitem.ListItemLayoutIds;
import eu.welsalor.mobile.ui.view.list.listitem.ListItemViewIds;

public final class ListItemBarrierImageBinding implements ViewBinding {

    /**
     * Whatever view was passed to bind; via inflate it is the parent container, so getRoot returns
     * the parent and not a separate item root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    private ListItemBarrierImageBinding(
        @NonNull View rootView,
        @NonNull Barrier barrier,
        @NonNull TextView title,
        @NonNull ImageView icon,
        @NonNull TextView date,
        @NonNull TextView description
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.title = title;
        this.icon = icon;
        this.date = date;
        this.description = description;
    }

    @NonNull
    public static ListItemBarrierImageBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so the error path can report exactly which
        // child was absent.
        int id;
        // A break from inside this block jumps to the throw after it; only when all five lookups
        // succeed is the return reached.
        missingId:
        {
            id = ListItemViewIds.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ListItemViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ListItemViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ListItemViewIds.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = ListItemViewIds.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            return new ListItemBarrierImageBinding(
                rootView,
                barrier,
                title,
                icon,
                date,
                description
            );
        }
        // Converts the failing ID to its package:type/entry name. If the icon is the first view
        // missing, id equals ListItemViewIds.icon at this point and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemBarrierImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // A null parent is rejected up front, because inflation attaches to it and bind searches
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Inflating with a parent attaches the children to that parent, so they are then looked up
        // under parent.
        inflater.inflate(ListItemLayoutIds.listItemBarrierImage, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
