/*
 * Binds the main cart list layout and gives typed fields for twelve child views. These include the
 * discount and order-item lists, the refresh layout, the summary preview, two info views, the
 * checkout button and the swipe-to-delete view. bind finds them one at a time in a fixed order,
 * and the first missing ID ends the search with an exception that names that resource.
 * CartErrorLayoutBinding calls this class for its nested list, so a failure here also stops that
 * outer binding.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.cart.CartIds;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView;
import eu.welsalor.mobile.features.cart.infobox.CartInfoboxView;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView;
import eu.welsalor.mobile.ui.view.common.SwipeToDeleteView;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView;
import eu.welsalor.mobile.ui.view.infoview.InfoView;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView;

public final class CartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscountsRecyclerView discountsList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CartForFreeProductsView freeProductsView;

  @NonNull
  public final CartInfoboxView infoBox;

  @NonNull
  public final OrderItemsRecyclerView orderItemsList;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final CartSummaryPreviewView summaryView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final InfoView emptyInfoView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PrimaryButtonView checkoutButton;

  @NonNull
  public final SwipeToDeleteView swipeToDeleteView;

  private CartListBinding(@NonNull LinearLayout rootView,
      @NonNull DiscountsRecyclerView discountsList, @NonNull TextView titleView,
      @NonNull CartForFreeProductsView freeProductsView, @NonNull CartInfoboxView infoBox,
      @NonNull OrderItemsRecyclerView orderItemsList, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull CartSummaryPreviewView summaryView, @NonNull InfoView infoView,
      @NonNull InfoView emptyInfoView, @NonNull LinearLayout contentLayout,
      @NonNull PrimaryButtonView checkoutButton, @NonNull SwipeToDeleteView swipeToDeleteView) {
    this.rootView = rootView;
    this.discountsList = discountsList;
    this.titleView = titleView;
    this.freeProductsView = freeProductsView;
    this.infoBox = infoBox;
    this.orderItemsList = orderItemsList;
    this.refreshLayout = refreshLayout;
    this.summaryView = summaryView;
    this.infoView = infoView;
    this.emptyInfoView = emptyInfoView;
    this.contentLayout = contentLayout;
    this.checkoutButton = checkoutButton;
    this.swipeToDeleteView = swipeToDeleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so any break leaves id on the missing view. For
    // example, if discountsList and cartTitle are found but freeProductsView is not, id ends at
    // CartIds.freeProductsView and the message names that resource.
    missingId: {
      id = CartIds.discountsList;
      DiscountsRecyclerView discountsList = ViewBindings.findChildViewById(rootView, id);
      if (discountsList == null) {
        break missingId;
      }

      // The field and ID names differ here: titleView comes from CartIds.cartTitle, so a search by
      // field name will not find the ID.
      id = CartIds.cartTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CartIds.freeProductsView;
      CartForFreeProductsView freeProductsView = ViewBindings.findChildViewById(rootView, id);
      if (freeProductsView == null) {
        break missingId;
      }

      id = CartIds.infoBox;
      CartInfoboxView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = CartIds.orderItemsList;
      OrderItemsRecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = CartIds.refreshLayout;
      // TwinklingRefreshLayout comes from an outside library; it is looked up and null-checked the
      // same way as the app's own views.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = CartIds.summaryView;
      CartSummaryPreviewView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      // infoView and emptyInfoView share the InfoView type but come from separate IDs. Swapping
      // the two IDs would still compile and bind without error, only with the roles reversed.
      id = CartIds.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = CartIds.emptyInfoView;
      InfoView emptyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoView == null) {
        break missingId;
      }

      // contentLayout comes from cartContentLayout, not from the contentLayout ID that
      // CartErrorLayoutBinding uses for its ConstraintLayout.
      id = CartIds.cartContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = CartIds.checkoutButton;
      PrimaryButtonView checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = CartIds.swipeToDeleteView;
      SwipeToDeleteView swipeToDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new CartListBinding((LinearLayout) rootView, discountsList, titleView, freeProductsView, infoBox, orderItemsList, refreshLayout, summaryView, infoView, emptyInfoView, contentLayout, checkoutButton, swipeToDeleteView);
    }
    // Reached only by a break; getResourceName turns the saved numeric ID into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
