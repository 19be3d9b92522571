/*
 * View binding for the product card layout, whose root is a ConstraintLayout. inflate inflates the
 * card layout, using the parent only as a source of layout params. It adds the result to the
 * parent if asked and hands it to bind. bind looks up seven required children by id in a fixed
 * order and casts the root. It stops at the first missing child with a NullPointerException naming
 * that child's resource. The root is exposed twice, through getRoot and through the layout field.
 */
package eu.welsalor.mobile.view.productlist.horizontal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.welsalor.mobile.design.view.productlist.productimageview.ProductImageView;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeartView;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListIds;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListLayout;
import eu.welsalor.mobile.view.stickersview.StickersSpaceView;

/**
 * View binding for the horizontal product card layout.
 */
public final class HorizontalProductCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FavoritesHeartView favoritesHeart;

    /**
     * Holds the same ConstraintLayout object as rootView, since bind passes the cast root for
     * both.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ListingPricesView prices;

    @NonNull
    public final ProductImageView productImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final StickersSpaceView stickersSpace;

    private HorizontalProductCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout layout,
            @NonNull FavoritesHeartView favoritesHeart,
            @NonNull FloatingActionButton addButton,
            @NonNull ListingPricesView prices,
            @NonNull ProductImageView productImage,
            @NonNull TextView titleText,
            @NonNull StickersSpaceView stickersSpace) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.layout = layout;
        this.favoritesHeart = favoritesHeart;
        this.addButton = addButton;
        this.prices = prices;
        this.productImage = productImage;
        this.titleText = titleText;
        this.stickersSpace = stickersSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalProductCardBinding inflate(@NonNull LayoutInflater inflater
    , ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own root rather than
        // parent.
        View root = inflater.inflate(HorizontalProductListLayout.cardLayoutId, parent, false);
        // When this is true, parent must be non-null because addView is called on it directly.
        // When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalProductCardBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            // Each lookup assigns id first, so a break leaves the failing id in place. For
            // example, if the card, heart and add button are present but the prices view is not,
            // pricesId is reported and the image, title and stickers lookups never run.
            id = HorizontalProductListIds.cardId;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The root is cast only after the card lookup succeeds. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = HorizontalProductListIds.favoritesHeartId;
            FavoritesHeartView favoritesHeart = ViewBindings.findChildViewById(rootView, id);
            if (favoritesHeart == null) {
                break missingId;
            }

            id = HorizontalProductListIds.fabId;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = HorizontalProductListIds.pricesId;
            ListingPricesView prices = ViewBindings.findChildViewById(rootView, id);
            if (prices == null) {
                break missingId;
            }

            id = HorizontalProductListIds.productImageId;
            ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = HorizontalProductListIds.textId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = HorizontalProductListIds.stickersId;
            StickersSpaceView stickersSpace = ViewBindings.findChildViewById(rootView, id);
            if (stickersSpace == null) {
                break missingId;
            }

            return new HorizontalProductCardBinding(layout, cardView, layout, favoritesHeart, addButton, prices, productImage, titleText, stickersSpace);
        }
        // getResourceName turns the id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
