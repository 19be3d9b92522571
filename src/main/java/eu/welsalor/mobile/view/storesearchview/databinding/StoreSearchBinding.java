/*
 * Binds the store search layout, a ConstraintLayout root with four TextViews and an ImageView.
 * inflate loads that layout detached, adds it to parent only when asked, and hands the root to
 * bind. bind looks up title, subtitle, icon, result and info in that order, reusing one id
 * variable so the exception can name the first child not found.
 */
package eu.welsalor.mobile.view.storesearchview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.storesearchview.StoreSearchViewIds;
import eu.welsalor.mobile.view.storesearchview.StoreSearchViewLayouts;

/**
 * Binding for the store search item layout.
 */
public final class StoreSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView infoText;

    private StoreSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull TextView resultText, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.resultText = resultText;
        this.infoText = infoText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params without attachment, so the inflater returns the layout
        // root that bind expects. attachToParent true needs a non-null parent.
        View root = inflater.inflate(StoreSearchViewLayouts.storeSearchLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StoreSearchBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id.
        int id;
        // Each lookup assigns id first, and a null result breaks out with id still set. For
        // example, a layout that has the first three views but lacks the result text reports
        // resultTextId's resource name.
        missingId: {
            id = StoreSearchViewIds.titleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = StoreSearchViewIds.subtitleTextId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = StoreSearchViewIds.iconImageId;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = StoreSearchViewIds.resultTextId;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = StoreSearchViewIds.infoTextId;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // Only reached when all five children are found. A root that is not a ConstraintLayout
            // throws ClassCastException.
            return new StoreSearchBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    iconImage, resultText, infoText);
        }
        // Resolves the numeric id into its resource name for the message. An id unknown to these
        // resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
