/*
 * Binds a layout holding a plain Button and a PrimaryButtonView to typed fields. inflate adds the
 * layout under a parent and binds that parent, so the parent becomes the root; bind can also wrap
 * a hierarchy already in place. Each lookup must succeed in turn, or a NullPointerException names
 * the missing id.
 */
package eu.welsalor.mobile.ui.view.floatingaddtocart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartIds;
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartLayouts;

public final class FloatingAddToCartBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final PrimaryButtonView primaryButton;

    private FloatingAddToCartBinding(@NonNull View rootView, @NonNull Button button,
            @NonNull PrimaryButtonView primaryButton) {
        this.rootView = rootView;
        this.button = button;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingAddToCartBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = FloatingAddToCartIds.buttonId;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = FloatingAddToCartIds.primaryButtonId;
            // The id alone selects the view, so a view with this id that is not a
            // PrimaryButtonView fails with ClassCastException at this assignment.
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            return new FloatingAddToCartBinding(rootView, button, primaryButton);
        }
        // id still holds the last id tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FloatingAddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating twice into the same parent adds both buttons twice.
        inflater.inflate(FloatingAddToCartLayouts.floatingAddToCartLayout, parent);
        return bind(parent);
    }
}
