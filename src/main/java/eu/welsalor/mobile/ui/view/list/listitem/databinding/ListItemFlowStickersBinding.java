/*
 * Binds the flow-stickers list item layout, exposing an icon, two TextView fields (title and
 * date), a ConstraintLayout Flow helper and a StickersView for reactions. bind runs five lookups
 * in a fixed order and builds the object only if every one finds a view. On the first miss it
 * throws with that ID's resource name. inflate attaches the layout to a parent and then binds the
 * parent, which becomes the root.
 */
package eu.welsalor.mobile.ui.view.list.listitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.list.listitem.ListItemLayoutIds;
import eu.welsalor.mobile.ui.view.list.listitem.ListItemViewIds;
import eu.welsalor.mobile.view.stickersview.StickersView;

public final class ListItemFlowStickersBinding implements ViewBinding {

    /**
     * The searched view; when created through inflate, it is the parent the layout was attached
     * to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Flow flow;

    @NonNull
    public final TextView date;

    @NonNull
    public final StickersView reactions;

    private ListItemFlowStickersBinding(
        @NonNull View rootView,
        @NonNull ImageView icon,
        @NonNull TextView title,
        @NonNull Flow flow,
        @NonNull TextView date,
        @NonNull StickersView reactions
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.flow = flow;
        this.date = date;
        this.reactions = reactions;
    }

    @NonNull
    public static ListItemFlowStickersBinding bind(@NonNull View rootView) {
        // Kept up to date before every lookup, so on a miss it still identifies the child that was
        // not found.
        int id;
        // Every null check breaks out of this labelled block to the throw below; the constructor
        // runs only after all five views are in hand.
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

            // The Flow helper is fetched by ID like the other children, so a layout without it
            // fails here with the flow ID in the message.
            id = ListItemViewIds.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = ListItemViewIds.description;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Checked last, so if both the reactions view and an earlier child are missing, the
            // error names the earlier one.
            id = ListItemViewIds.reactions;
            StickersView reactions = ViewBindings.findChildViewById(rootView, id);
            if (reactions == null) {
                break missingId;
            }

            return new ListItemFlowStickersBinding(rootView, icon, title, flow, date, reactions);
        }
        // The resource name comes out as package:type/entry. If only the reactions view is absent,
        // id is ListItemViewIds.reactions and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemFlowStickersBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Fails at once with the name "parent" if no parent is given, since inflation attaches to
        // it and bind searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout's views are added under parent, and bind then looks for the five children
        // there.
        inflater.inflate(ListItemLayoutIds.listItemFlowStickers, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
