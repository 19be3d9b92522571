/*
 * Gives typed access to the views of the product details content layout. The static bind method
 * looks up eighteen child views of an already inflated root by the ids in ProductDetailsIds, in a
 * fixed order. It then either passes all of them, together with the root cast to ConstraintLayout,
 * to the private constructor, or throws with the name of the first id that was not found. The
 * resulting object only holds final references; this class neither inflates nor changes any view.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.ListItem;
import eu.welsalor.mobile.design.view.expanding.ExpandingLayout;
import eu.welsalor.mobile.features.prices.PricesView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.features.productdetails.recommendations.ProductDetailsRecommendationsView;
import eu.welsalor.mobile.features.tryon.infobox.TryOnInfoboxView;
import eu.welsalor.mobile.ui.view.listitemrecyclerview.ListItemTextOnlyRecyclerView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ProductDetailsContentBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to ConstraintLayout; every other field is a
     * descendant found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view whose id is ProductDetailsIds.titleText.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ListItem firstListItem;

    @NonNull
    public final ListItem secondListItem;

    @NonNull
    public final TextView descriptionHeading;

    @NonNull
    public final RecyclerView attributesRecyclerView;

    @NonNull
    public final TextView recommendationsTitle;

    @NonNull
    public final ProductDetailsRecommendationsView recommendationsView;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final PricesView pricesView;

    @NonNull
    public final TextView availabilityText;

    @NonNull
    public final ExpandingLayout expandingLayout;

    @NonNull
    public final RecyclerView extraRecyclerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ProductDetailsRecommendationsView similarRecommendationsView;

    @NonNull
    public final ListItem infoListItem;

    /**
     * The layout must declare a ListItemTextOnlyRecyclerView or a subclass at this id; otherwise
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ListItemTextOnlyRecyclerView textOnlyRecyclerView;

    @NonNull
    public final ExpandingLayout secondExpandingLayout;

    @NonNull
    public final TryOnInfoboxView tryOnInfobox;

    /**
     * Receives views that bind has already checked for null; the constructor performs no checks of
     * its own.
     */
    private ProductDetailsContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionText,
            @NonNull ListItem firstListItem,
            @NonNull ListItem secondListItem,
            @NonNull TextView descriptionHeading,
            @NonNull RecyclerView attributesRecyclerView,
            @NonNull TextView recommendationsTitle,
            @NonNull ProductDetailsRecommendationsView recommendationsView,
            @NonNull TextView detailsText,
            @NonNull PricesView pricesView,
            @NonNull TextView availabilityText,
            @NonNull ExpandingLayout expandingLayout,
            @NonNull RecyclerView extraRecyclerView,
            @NonNull View dividerView,
            @NonNull ProductDetailsRecommendationsView similarRecommendationsView,
            @NonNull ListItem infoListItem,
            @NonNull ListItemTextOnlyRecyclerView textOnlyRecyclerView,
            @NonNull ExpandingLayout secondExpandingLayout,
            @NonNull TryOnInfoboxView tryOnInfobox) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.firstListItem = firstListItem;
        this.secondListItem = secondListItem;
        this.descriptionHeading = descriptionHeading;
        this.attributesRecyclerView = attributesRecyclerView;
        this.recommendationsTitle = recommendationsTitle;
        this.recommendationsView = recommendationsView;
        this.detailsText = detailsText;
        this.pricesView = pricesView;
        this.availabilityText = availabilityText;
        this.expandingLayout = expandingLayout;
        this.extraRecyclerView = extraRecyclerView;
        this.dividerView = dividerView;
        this.similarRecommendationsView = similarRecommendationsView;
        this.infoListItem = infoListItem;
        this.textOnlyRecyclerView = textOnlyRecyclerView;
        this.secondExpandingLayout = secondExpandingLayout;
        this.tryOnInfobox = tryOnInfobox;
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id being searched. For example, if firstListItem is missing, id equals
        // ProductDetailsIds.firstListItem when the block is left, and no later lookup runs.
        missingId: {
            id = ProductDetailsIds.titleText;
            // findChildViewById searches below the root and returns null when no view has the id.
            // Assigning to a typed local also casts, so a view of another type at this id throws
            // ClassCastException instead of taking the missing-id path.
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ProductDetailsIds.firstListItem;
            ListItem firstListItem = ViewBindings.findChildViewById(rootView, id);
            if (firstListItem == null) {
                break missingId;
            }

            id = ProductDetailsIds.secondListItem;
            ListItem secondListItem = ViewBindings.findChildViewById(rootView, id);
            if (secondListItem == null) {
                break missingId;
            }

            id = ProductDetailsIds.descriptionHeading;
            TextView descriptionHeading = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHeading == null) {
                break missingId;
            }

            // Typed as a plain RecyclerView; no adapter or layout manager is set here.
            id = ProductDetailsIds.attributesRecyclerView;
            RecyclerView attributesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (attributesRecyclerView == null) {
                break missingId;
            }

            id = ProductDetailsIds.recommendationsTitle;
            TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsTitle == null) {
                break missingId;
            }

            // recommendationsView and similarRecommendationsView share a type but use separate
            // ids, so the layout needs two distinct views.
            id = ProductDetailsIds.recommendationsView;
            ProductDetailsRecommendationsView recommendationsView = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsView == null) {
                break missingId;
            }

            id = ProductDetailsIds.detailsText;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = ProductDetailsIds.pricesView;
            PricesView pricesView = ViewBindings.findChildViewById(rootView, id);
            if (pricesView == null) {
                break missingId;
            }

            id = ProductDetailsIds.availabilityText;
            TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
            if (availabilityText == null) {
                break missingId;
            }

            id = ProductDetailsIds.expandingLayout;
            ExpandingLayout expandingLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandingLayout == null) {
                break missingId;
            }

            id = ProductDetailsIds.extraRecyclerView;
            RecyclerView extraRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (extraRecyclerView == null) {
                break missingId;
            }

            id = ProductDetailsIds.dividerView;
            // Typed only as View, so any view type at this id is accepted.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ProductDetailsIds.similarRecommendationsView;
            ProductDetailsRecommendationsView similarRecommendationsView = ViewBindings.findChildViewById(rootView, id);
            if (similarRecommendationsView == null) {
                break missingId;
            }

            id = ProductDetailsIds.infoListItem;
            ListItem infoListItem = ViewBindings.findChildViewById(rootView, id);
            if (infoListItem == null) {
                break missingId;
            }

            id = ProductDetailsIds.textOnlyRecyclerView;
            ListItemTextOnlyRecyclerView textOnlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (textOnlyRecyclerView == null) {
                break missingId;
            }

            id = ProductDetailsIds.secondExpandingLayout;
            ExpandingLayout secondExpandingLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondExpandingLayout == null) {
                break missingId;
            }

            // This is the last lookup, so a missing tryOnInfobox is reported only after all
            // seventeen earlier views were found.
            id = ProductDetailsIds.tryOnInfobox;
            TryOnInfoboxView tryOnInfobox = ViewBindings.findChildViewById(rootView, id);
            if (tryOnInfobox == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ProductDetailsContentBinding((ConstraintLayout) rootView, descriptionText,
                    firstListItem, secondListItem, descriptionHeading, attributesRecyclerView,
                    recommendationsTitle, recommendationsView, detailsText, pricesView,
                    availabilityText, expandingLayout, extraRecyclerView, dividerView,
                    similarRecommendationsView, infoListItem, textOnlyRecyclerView,
                    secondExpandingLayout, tryOnInfobox);
        }
        // Turns the id left by the break into its resource name for the message; for an id with no
        // resource entry, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers see the same exception type for any
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
