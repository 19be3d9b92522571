/*
 * Binds the product details screen, whose root is an ErrorHandlingLayout, to typed fields for its
 * app bar, collapsing toolbar, gallery, scroll and content containers, action buttons, stickers,
 * tooltip and floating add-to-cart control. bind searches the root's descendants by ID in a fixed
 * order and stops at the first absent view, throwing a NullPointerException that names that
 * resource. The included content section is found as a plain View and handed to
 * ProductDetailsContentBinding.bind, so its own children are checked there and exposed as a nested
 * binding. The root view is stored both as the root and as errorLayout.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.features.productdetails.view.CoordinatorLayoutWithObservableScrolling;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeartView;
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCart;
import eu.welsalor.mobile.ui.view.tooltip.Tooltip;
import eu.welsalor.mobile.view.stickersview.StickersView;

public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding built in bind from the view found under the include's ID; the included layout's
   * own views are reached through it rather than through fields of this class.
   */
  @NonNull
  public final ProductDetailsContentBinding detailsInclude;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking up a child
   * view.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final FavoritesHeartView favoritesHeart;

  @NonNull
  public final StickersView stickers;

  @NonNull
  public final Flow flowHelper;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingAddToCart floatingAddToCart;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProductGalleryView productGallery;

  @NonNull
  public final CoordinatorLayoutWithObservableScrolling coordinator;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final Tooltip tooltip;

  /**
   * Parameter order differs from field declaration order; each argument lands in the field of the
   * same name, so callers must follow this parameter order, not the field order.
   */
  private ProductDetailsBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull FavoritesHeartView favoritesHeart, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayoutWithObservableScrolling coordinator,
      @NonNull CustomToolbar toolbar, @NonNull LinearLayout productInfoContainer,
      @NonNull AppCompatImageView backButton,
      @NonNull FloatingAddToCart floatingAddToCart, @NonNull ConstraintLayout contentLayout,
      @NonNull ProductGalleryView productGallery, @NonNull ImageView logo,
      @NonNull NestedScrollView scrollView,
      @NonNull ProductDetailsContentBinding detailsInclude,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull AppCompatImageView shareButton,
      @NonNull Flow flowHelper, @NonNull StickersView stickers,
      @NonNull Tooltip tooltip) {
    this.rootView = rootView;
    this.favoritesHeart = favoritesHeart;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.productInfoContainer = productInfoContainer;
    this.backButton = backButton;
    this.floatingAddToCart = floatingAddToCart;
    this.contentLayout = contentLayout;
    this.productGallery = productGallery;
    this.logo = logo;
    this.scrollView = scrollView;
    this.detailsInclude = detailsInclude;
    this.errorLayout = errorLayout;
    this.shareButton = shareButton;
    this.flowHelper = flowHelper;
    this.stickers = stickers;
    this.tooltip = tooltip;
  }

  /**
   * Narrows the return type to ErrorHandlingLayout, so callers get the error-handling container
   * without casting.
   */
  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView must contain every listed ID and must itself be an
   * ErrorHandlingLayout. A missing view gives a NullPointerException naming its ID. A root of the
   * wrong type passes the lookups before the cast and then fails with ClassCastException.
   */
  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the ID just searched; the
    // statements after the block build the error message from it.
    missingId: {
      id = ProductDetailsIds.favoritesHeart;
      FavoritesHeartView favoritesHeart = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHeart == null) {
        break missingId;
      }

      id = ProductDetailsIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ProductDetailsIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ProductDetailsIds.coordinator;
      CoordinatorLayoutWithObservableScrolling coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = ProductDetailsIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProductDetailsIds.productInfoContainer;
      LinearLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = ProductDetailsIds.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ProductDetailsIds.floatingAddToCart;
      FloatingAddToCart floatingAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (floatingAddToCart == null) {
        break missingId;
      }

      id = ProductDetailsIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProductDetailsIds.productGallery;
      ProductGalleryView productGallery = ViewBindings.findChildViewById(rootView, id);
      if (productGallery == null) {
        break missingId;
      }

      id = ProductDetailsIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ProductDetailsIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ProductDetailsIds.detailsInclude;
      // Only the include's root is looked up here; the nested bind call below checks the include's
      // own children and can throw its own missing-view exception, which this method lets
      // propagate.
      View detailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (detailsInclude == null) {
        break missingId;
      }
      ProductDetailsContentBinding binding_detailsInclude = ProductDetailsContentBinding.bind(detailsInclude);

      // Not a lookup, so id stays at the include's ID: the root is cast directly, and a root of
      // another type fails here with ClassCastException rather than the missing-ID exception.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ProductDetailsIds.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ProductDetailsIds.flowHelper;
      Flow flowHelper = ViewBindings.findChildViewById(rootView, id);
      if (flowHelper == null) {
        break missingId;
      }

      id = ProductDetailsIds.stickers;
      StickersView stickers = ViewBindings.findChildViewById(rootView, id);
      if (stickers == null) {
        break missingId;
      }

      id = ProductDetailsIds.tooltip;
      Tooltip tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested content binding in
      // place of the raw include view.
      return new ProductDetailsBinding((ErrorHandlingLayout) rootView, favoritesHeart, appBar,
          collapsingToolbar, coordinator, toolbar, productInfoContainer, backButton,
          floatingAddToCart, contentLayout, productGallery, logo, scrollView, binding_detailsInclude,
          errorLayout, shareButton, flowHelper, stickers, tooltip);
    }
    // Reached only via a break, so the message names the first ID, in the order searched above,
    // that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
