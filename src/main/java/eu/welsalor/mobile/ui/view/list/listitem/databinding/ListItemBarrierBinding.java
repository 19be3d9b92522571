/*
 * Wraps a list item built from the barrier layout and exposes its barrier, title, subtitle, icon,
 * date and description views as final fields. Callers either use inflate to add the layout to a
 * parent and bind it in one step, or call bind on a view that already contains the children. bind
 * looks the six children up in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first ID that could not be found. getRoot hands back whichever
 * view bind searched.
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

public final class ListItemBarrierBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    private ListItemBarrierBinding(
        @NonNull View rootView,
        @NonNull Barrier barrier,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull ImageView icon,
        @NonNull TextView date,
        @NonNull TextView description
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.date = date;
        this.description = description;
    }

    @NonNull
    public static ListItemBarrierBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        // Any break out of this labelled block skips the return and falls through to the throw
        // below, so the constructor only ever receives a complete set of views.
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

            id = ListItemViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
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

            return new ListItemBarrierBinding(
                rootView,
                barrier,
                title,
                subtitle,
                icon,
                date,
                description
            );
        }
        // getResourceName gives the package:type/entry form of the ID. For example, if the barrier
        // and title are found but the subtitle is not, id is still ListItemViewIds.subtitle and
        // that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemBarrierBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Fails early with the name "parent", since the layout must attach to it and bind then
        // searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new views to parent, which is why bind is given
        // parent and not the inflate result.
        inflater.inflate(ListItemLayoutIds.listItemBarrier, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
