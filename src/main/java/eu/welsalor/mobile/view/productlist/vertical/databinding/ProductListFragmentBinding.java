/*
 * Binds the views of a scrolling product layout: inflate builds the layout from
 * ProductListLayouts.productListLayout and hands its root to bind, which looks up each required
 * child by its ProductListIds value and stores them all in a holder of final fields. Lookups run
 * in a fixed order, and the first one that finds nothing ends binding with a NullPointerException
 * naming that ID. The root also serves as the scrollView field, so both fields reference the same
 * NestedScrollView.
 */
package eu.welsalor.mobile.view.productlist.vertical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeartView;
import eu.welsalor.mobile.view.productlist.vertical2.ProductListIds;
import eu.welsalor.mobile.view.productlist.vertical2.ProductListLayouts;
import eu.welsalor.mobile.view.stickersview.StickersSpaceView;

public final class ProductListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FavoritesHeartView favoritesHeart;

  @NonNull
  public final ProductGalleryView productGallery;

  @NonNull
  public final ListingPricesView listingPrices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StickersSpaceView stickersSpace;

  /**
   * Private, so instances come only from bind, which passes every view after checking it is
   * non-null.
   */
  private ProductListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull FavoritesHeartView favoritesHeart, @NonNull ProductGalleryView productGallery,
      @NonNull ListingPricesView listingPrices, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull StickersSpaceView stickersSpace) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.favoritesHeart = favoritesHeart;
    this.productGallery = productGallery;
    this.listingPrices = listingPrices;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.stickersSpace = stickersSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so parent can supply layout params without
    // the view being added. The add happens below, and when attachToParent is true parent must be
    // non-null or addView throws.
    View root = inflater.inflate(ProductListLayouts.productListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. When a break leaves the labeled block, id still
    // names the view that was not found, and the message below reports it.
    int id;
    missingId: {
      id = ProductListIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ProductListIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ProductListIds.favoritesHeart;
      FavoritesHeartView favoritesHeart = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHeart == null) {
        break missingId;
      }

      id = ProductListIds.productGallery;
      ProductGalleryView productGallery = ViewBindings.findChildViewById(rootView, id);
      if (productGallery == null) {
        break missingId;
      }

      id = ProductListIds.listingPrices;
      ListingPricesView listingPrices = ViewBindings.findChildViewById(rootView, id);
      if (listingPrices == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a NestedScrollView fails
      // here with ClassCastException instead of the missing-ID error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = ProductListIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ProductListIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProductListIds.stickersSpace;
      StickersSpaceView stickersSpace = ViewBindings.findChildViewById(rootView, id);
      if (stickersSpace == null) {
        break missingId;
      }

      return new ProductListFragmentBinding((NestedScrollView) rootView, cardView, constraintLayout,
          favoritesHeart, productGallery, listingPrices, scrollView, subtitleText, titleText,
          stickersSpace);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the
    // missing view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
