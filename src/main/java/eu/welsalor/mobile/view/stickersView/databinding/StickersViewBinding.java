/*
 * Binds the StickersView layout, whose ConstraintLayout root holds two StickersView children.
 * inflate loads the layout detached, optionally adds it to parent, and delegates to bind. bind
 * casts the root, looks up both children in order, and throws a NullPointerException naming the
 * first missing id.
 */
package eu.welsalor.mobile.view.stickersView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.stickersView.StickersViewIds;
import eu.welsalor.mobile.view.stickersView.StickersViewLayouts;
import eu.welsalor.mobile.view.stickersview.StickersView;

/**
 * Binding for the StickersView layout.
 */
public final class StickersViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StickersView firstStickersView;

    @NonNull
    public final StickersView secondStickersView;

    private StickersViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull StickersView firstStickersView,
            @NonNull StickersView secondStickersView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstStickersView = firstStickersView;
        this.secondStickersView = secondStickersView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickersViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout root. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(StickersViewLayouts.stickersViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StickersViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = StickersViewIds.firstStickersViewId;
            StickersView firstStickersView = ViewBindings.findChildViewById(rootView, id);
            if (firstStickersView == null) {
                break missingId;
            }

            // Reached only after the first lookup succeeds, so id now names whichever of the two
            // children is absent.
            id = StickersViewIds.secondStickersViewId;
            StickersView secondStickersView = ViewBindings.findChildViewById(rootView, id);
            if (secondStickersView == null) {
                break missingId;
            }

            return new StickersViewBinding((ConstraintLayout) rootView, contentLayout,
                    firstStickersView, secondStickersView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
