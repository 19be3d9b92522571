/*
 * View binding for one market list item. inflate builds the itemLayout view, and bind picks out
 * its close icon, image and title under a ConstraintLayout root. If a view is missing, bind throws
 * with the name of the first one not found.
 */
package eu.welsalor.mobile.features.marketconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.marketconfig.MarketConfigIds;
import eu.welsalor.mobile.features.marketconfig.MarketConfigLayouts;

public final class MarketItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    private MarketItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.closeIcon = appCompatImageView;
        this.imageView = imageView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MarketItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. Attaching,
        // when requested, is done by the addView call below.
        View inflate = layoutInflater.inflate(MarketConfigLayouts.itemLayout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child still throws even though the view has
        // already been added to the parent.
        return bind(inflate);
    }

    @NonNull
    public static MarketItemBinding bind(@NonNull View view) {
        // Lookups go close icon, then image, then title. id holds the current one, so the error
        // names the first view not found.
        int id = MarketConfigIds.closeIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = MarketConfigIds.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MarketConfigIds.titleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new MarketItemBinding((ConstraintLayout) view, appCompatImageView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
