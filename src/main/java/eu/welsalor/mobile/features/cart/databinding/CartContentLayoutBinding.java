/*
 * Binds the cart content view tree that was already inflated, resolving eleven required children
 * below a LinearLayout root into typed fields. bind walks the ids from the infobox down to the
 * checkout button. The first lookup that returns null ends the walk with a NullPointerException
 * carrying that view's resource name, and later ids are not looked up. CartFragmentBinding calls
 * bind on the included content view, so a failure here surfaces while the whole cart screen is
 * being bound.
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
import eu.welsalor.mobile.features.cart.R;
import eu.welsalor.mobile.features.cart.forfreeproducts.CartForFreeProductsView;
import eu.welsalor.mobile.features.cart.infobox.CartInfoboxView;
import eu.welsalor.mobile.features.cart.summary.CartSummaryPreviewView;
import eu.welsalor.mobile.ui.view.common.SwipeToDeleteView;
import eu.welsalor.mobile.ui.view.common.promocodes.DiscountsRecyclerView;
import eu.welsalor.mobile.ui.view.infoview.InfoView;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsRecyclerView;

/**
 * Binding for cart_content_layout, the cart list with its discounts, summary and checkout button.
 */
public final class CartContentLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CartInfoboxView infoboxView;

  @NonNull
  public final InfoView infoView;

  /**
   * Pull-to-refresh container from the tkrefreshlayout library; this binding keeps only the
   * reference and attaches no listener.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final OrderItemsRecyclerView cartItemsRecyclerView;

  @NonNull
  public final SwipeToDeleteView swipeToDeleteView;

  @NonNull
  public final CartForFreeProductsView forFreeProductsView;

  @NonNull
  public final TextView activeDiscountsTextView;

  @NonNull
  public final DiscountsRecyclerView activeDiscountsRecyclerView;

  @NonNull
  public final CartSummaryPreviewView summaryPreviewView;

  @NonNull
  public final TextView errorInfoView;

  @NonNull
  public final PrimaryButtonView checkoutButton;

  /**
   * Private, and within this class only bind calls it, so every field is non-null once
   * constructed.
   */
  private CartContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull CartInfoboxView infoboxView, @NonNull InfoView infoView, @NonNull TwinklingRefreshLayout refreshLayout, @NonNull OrderItemsRecyclerView cartItemsRecyclerView, @NonNull SwipeToDeleteView swipeToDeleteView, @NonNull CartForFreeProductsView forFreeProductsView, @NonNull TextView activeDiscountsTextView, @NonNull DiscountsRecyclerView activeDiscountsRecyclerView, @NonNull CartSummaryPreviewView summaryPreviewView, @NonNull TextView errorInfoView, @NonNull PrimaryButtonView checkoutButton) {
    this.rootView = rootView;
    this.infoboxView = infoboxView;
    this.infoView = infoView;
    this.refreshLayout = refreshLayout;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.swipeToDeleteView = swipeToDeleteView;
    this.forFreeProductsView = forFreeProductsView;
    this.activeDiscountsTextView = activeDiscountsTextView;
    this.activeDiscountsRecyclerView = activeDiscountsRecyclerView;
    this.summaryPreviewView = summaryPreviewView;
    this.errorInfoView = errorInfoView;
    this.checkoutButton = checkoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, never rootView
   * itself, and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static CartContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below names the first view that was not found.
    missingId: {
      // The infobox is looked up first, so a root with no children at all is reported as missing
      // infoboxView.
      id = R.id.infoboxView;
      CartInfoboxView infoboxView = ViewBindings.findChildViewById(rootView, id);
      if (infoboxView == null) {
        break missingId;
      }

      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cartItemsRecyclerView;
      OrderItemsRecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToDeleteView;
      SwipeToDeleteView swipeToDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteView == null) {
        break missingId;
      }

      id = R.id.forFreeProductsView;
      CartForFreeProductsView forFreeProductsView = ViewBindings.findChildViewById(rootView, id);
      if (forFreeProductsView == null) {
        break missingId;
      }

      id = R.id.activeDiscountsTextView;
      TextView activeDiscountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeDiscountsTextView == null) {
        break missingId;
      }

      id = R.id.activeDiscountsRecyclerView;
      DiscountsRecyclerView activeDiscountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeDiscountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.summaryPreviewView;
      CartSummaryPreviewView summaryPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (summaryPreviewView == null) {
        break missingId;
      }

      id = R.id.errorInfoView;
      TextView errorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoView == null) {
        break missingId;
      }

      // Last lookup; passing it is what lets control reach the constructor call below.
      id = R.id.checkoutButton;
      PrimaryButtonView checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      // The root cast sits after all eleven lookups, so a wrong root type yields
      // ClassCastException only when every child was found.
      return new CartContentLayoutBinding((LinearLayout) rootView, infoboxView, infoView, refreshLayout, cartItemsRecyclerView, swipeToDeleteView, forFreeProductsView, activeDiscountsTextView, activeDiscountsRecyclerView, summaryPreviewView, errorInfoView, checkoutButton);
    }
    // Reached only by a break, and id still holds the lookup that failed. For example, it holds
    // R.id.summaryPreviewView if the first eight views were found and the ninth was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the missing id appears; the exception type is a plain
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
