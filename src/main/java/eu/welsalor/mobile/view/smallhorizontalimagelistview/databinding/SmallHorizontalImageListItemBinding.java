/*
 * Wraps the small horizontal image list item layout: a ConstraintLayout root holding a CardView,
 * an ImageView and a TextView. inflate loads the layout detached, adds it to parent only when
 * asked, and passes the root to bind. bind resolves the three children by id in a fixed order and
 * builds the binding only when all of them are found.
 */
package eu.welsalor.mobile.view.smallhorizontalimagelistview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.smallhorizontalimagelistview.SmallHorizontalImageListIds;
import eu.welsalor.mobile.view.smallhorizontalimagelistview.SmallHorizontalImageListLayouts;

/**
 * Binding for the small horizontal image list item layout.
 */
public final class SmallHorizontalImageListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private SmallHorizontalImageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallHorizontalImageListItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the inflater attaching the view, so the
        // returned root is the item layout itself. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(SmallHorizontalImageListLayouts.itemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SmallHorizontalImageListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id.
        int id;
        // id always holds the id being looked up, so after a break it names the first missing
        // child. For example, if the card is found but the image is absent, the message names
        // imageViewId's resource.
        missingId: {
            id = SmallHorizontalImageListIds.cardViewId;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = SmallHorizontalImageListIds.imageViewId;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = SmallHorizontalImageListIds.textViewId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new SmallHorizontalImageListItemBinding((ConstraintLayout) rootView, cardView,
                    imageView, textView);
        }
        // getResourceName can itself throw if the id is not defined in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
