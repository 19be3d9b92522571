/*
 * Binds a product list item layout whose root is a ConstraintLayout: inflate builds
 * ProductListLayouts.productListItemLayout and passes its root to bind, which finds each required
 * child by its ProductListIds value and stores them in a holder of final fields. The first lookup
 * that returns null stops binding with a NullPointerException naming that ID. The constraintLayout
 * field is the root itself, and the gallery is found under productGalleryAlt rather than the
 * productGallery ID used by the fragment binding.
 */
package eu.welsalor.mobile.view.productlist.vertical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeartView;
import eu.welsalor.mobile.view.productlist.vertical2.ProductListIds;
import eu.welsalor.mobile.view.productlist.vertical2.ProductListLayouts;
import eu.welsalor.mobile.view.stickersview.StickersSpaceView;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StickersSpaceView stickersSpace;

  /**
   * bind passes the same object as both rootView and constraintLayout.
   */
  private ProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FavoritesHeartView favoritesHeart,
      @NonNull ProductGalleryView productGallery, @NonNull ListingPricesView listingPrices,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull StickersSpaceView stickersSpace) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.favoritesHeart = favoritesHeart;
    this.productGallery = productGallery;
    this.listingPrices = listingPrices;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.stickersSpace = stickersSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(ProductListLayouts.productListItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break the error message names the view that
    // failed.
    int id;
    missingId: {
      id = ProductListIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException, not the missing-ID error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ProductListIds.favoritesHeart;
      FavoritesHeartView favoritesHeart = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHeart == null) {
        break missingId;
      }

      // This lookup uses productGalleryAlt, so a layout that tags its gallery only with the
      // productGallery ID fails here.
      id = ProductListIds.productGalleryAlt;
      ProductGalleryView productGallery = ViewBindings.findChildViewById(rootView, id);
      if (productGallery == null) {
        break missingId;
      }

      id = ProductListIds.listingPrices;
      ListingPricesView listingPrices = ViewBindings.findChildViewById(rootView, id);
      if (listingPrices == null) {
        break missingId;
      }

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

      return new ProductListItemBinding((ConstraintLayout) rootView, cardView,
          (ConstraintLayout) rootView, favoritesHeart, productGallery, listingPrices, subtitleText,
          titleText, stickersSpace);
    }
    // Converts the recorded ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
