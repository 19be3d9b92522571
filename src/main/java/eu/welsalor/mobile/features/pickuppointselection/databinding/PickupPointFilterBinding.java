/*
 * Binds the filter layout, whose only required child is a GridLayout. inflate attaches the
 * inflated views straight to the parent and then binds the parent itself, so rootView is the
 * parent and not a view created by this layout.
 */
package eu.welsalor.mobile.features.pickuppointselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.pickuppointselection.IdResources;
import eu.welsalor.mobile.features.pickuppointselection.LayoutResources;

public final class PickupPointFilterBinding
        implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final GridLayout gridLayout;

    private PickupPointFilterBinding(@NonNull View rootView, @NonNull GridLayout gridLayout) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }

    @NonNull
    public static PickupPointFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // This explicit check throws a NullPointerException naming parent before any inflation,
        // whatever the annotation says.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        int layoutId = LayoutResources.pickupPointFilterLayout;
        // With a non-null root and no attach flag, inflate adds the views to parent, which is why
        // the return value is ignored.
        inflater.inflate(layoutId, parent);

        return PickupPointFilterBinding.bind(parent);
    }

    @NonNull
    public static PickupPointFilterBinding bind(@NonNull View rootView) {
        // Fails with the grid's resource name when the root has no child under this id.
        int viewId = IdResources.gridLayout;
        GridLayout gridLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (gridLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PickupPointFilterBinding(rootView, gridLayout);
    }
}
