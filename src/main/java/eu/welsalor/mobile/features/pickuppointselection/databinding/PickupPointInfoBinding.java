/*
 * Binds the pickup point info layout, which needs an opening, a closing and a phone label inside a
 * ConstraintLayout root. inflate creates the view without attaching it, adds it to the parent only
 * on request, and then binds the new view; bind can also be called on an existing view. The root
 * is stored twice, as rootView and as contentLayout.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.pickuppointselection.IdResources;
import eu.welsalor.mobile.features.pickuppointselection.LayoutResources;

public final class PickupPointInfoBinding
        implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView openingLabel;

    @NonNull
    public final TextView closingLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    private PickupPointInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView openingLabel,
            @NonNull TextView closingLabel,
            @NonNull TextView phoneLabel,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.openingLabel = openingLabel;
        this.closingLabel = closingLabel;
        this.phoneLabel = phoneLabel;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false stops inflate from attaching, while a non-null parent still supplies the
        // layout params for the new root.
        View view = inflater.inflate(
                LayoutResources.pickupPointInfoLayout,
                parent,
                false
        );
        // parent has no null check, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }

        return PickupPointInfoBinding.bind(view);
    }

    @NonNull
    public static PickupPointInfoBinding bind(@NonNull View view) {
        // Lookups stop at the first missing label and viewId then holds its id for the message
        // below; for example, with no closing label the message names the closing id.
        int viewId = IdResources.openingLabel;
        TextView openingLabel = ViewBindings.findChildViewById(view, viewId);
        if (openingLabel != null) {
            viewId = IdResources.closingLabel;
            TextView closingLabel = ViewBindings.findChildViewById(view, viewId);
            if (closingLabel != null) {
                viewId = IdResources.phoneLabel;
                TextView phoneLabel = ViewBindings.findChildViewById(view, viewId);
                if (phoneLabel != null) {
                    // The unchecked cast throws ClassCastException if the root is not a
                    // ConstraintLayout, and only after all three labels were found.
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    return new PickupPointInfoBinding(
                            (ConstraintLayout) view,
                            openingLabel,
                            closingLabel,
                            phoneLabel,
                            contentLayout
                    );
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
