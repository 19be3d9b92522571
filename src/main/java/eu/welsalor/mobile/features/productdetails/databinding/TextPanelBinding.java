/*
 * Binds the text panel layout inflated from ProductDetailsLayouts.textPanelLayout. inflate creates
 * the root, can attach it to a parent, and passes it to bind. bind looks up a title, a guideline
 * and the price and discount texts under a ConstraintLayout root, and throws with the resource
 * name of the first missing id.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.features.productdetails.ProductDetailsLayouts;

public final class TextPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * A Guideline is a View, so it is found by id in the same way as the text views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    private TextPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull Guideline guideline,
            @NonNull TextView priceText,
            @NonNull TextView discountText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.guideline = guideline;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is returned for bind to cast; the
        // parent only provides the layout params.
        View root = inflater.inflate(ProductDetailsLayouts.textPanelLayout, parent, false);
        // Attaching by hand needs a non-null parent; when attachToParent is false, parent may be
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order is titleText, guideline, priceText, discountText. For example, if only
        // discountText is absent, the other three are found first and the message names
        // discountText.
        missingId: {
            id = ProductDetailsIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Any view type other than Guideline at this id makes the typed assignment throw
            // ClassCastException.
            id = ProductDetailsIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ProductDetailsIds.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ProductDetailsIds.discountText;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the root cast throws
            // ClassCastException if the inflated layout's root is not a ConstraintLayout.
            return new TextPanelBinding((ConstraintLayout) rootView, titleText, guideline, priceText,
                    discountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
