/*
 * Gives typed access to the products screen layout under an ErrorHandlingLayout root: the toolbar
 * and its title text, the infobox, the loading view, the product list toolbar and the paged
 * product list. bind checks six children by id in order and builds the instance only when all of
 * them are present; otherwise it reports the first missing id. There is no inflate method, so
 * callers must supply an already inflated root.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.infobox.InfoboxView;
import eu.welsalor.mobile.features.products.ProductsIdRes;
import eu.welsalor.mobile.features.products.list.listview.PagedProductListView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.productlisttoolbar.ProductListToolbar;
import eu.welsalor.mobile.view.loading.LoadingView;

public final class ProductsScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Filled from the view with the toolbarTitle id.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final InfoboxView infobox;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final ProductListToolbar productListToolbar;

  @NonNull
  public final PagedProductListView productList;

  private ProductsScreenBinding(
      @NonNull ErrorHandlingLayout rootLayout,
      @NonNull CustomToolbar toolbar,
      @NonNull TextView headerText,
      @NonNull InfoboxView infobox,
      @NonNull LoadingView loadingView,
      @NonNull ErrorHandlingLayout errorLayout,
      @NonNull ProductListToolbar productListToolbar,
      @NonNull PagedProductListView productList) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.infobox = infobox;
    this.loadingView = loadingView;
    this.errorLayout = errorLayout;
    this.productListToolbar = productListToolbar;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are checked in field order: toolbar, title, infobox, loading view, product list
      // toolbar, then product list.
      id = ProductsIdRes.toolbar;
      CustomToolbar toolbar = (CustomToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProductsIdRes.toolbarTitle;
      TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ProductsIdRes.infobox;
      InfoboxView infobox = (InfoboxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }

      id = ProductsIdRes.loadingView;
      LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not touch id; it throws ClassCastException if
      // rootView is not an ErrorHandlingLayout.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ProductsIdRes.productListToolbar;
      ProductListToolbar productListToolbar = (ProductListToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productListToolbar == null) {
        break missingId;
      }

      id = ProductsIdRes.pagedProductList;
      // Cast to PagedProductListView; a view of another type under this id fails with
      // ClassCastException, not with the missing-id exception.
      PagedProductListView productList = (PagedProductListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new ProductsScreenBinding((ErrorHandlingLayout) rootView, toolbar, headerText,
          infobox, loadingView, errorLayout, productListToolbar, productList);
    }
    // Example: if the infobox is missing, id holds ProductsIdRes.infobox, so the message is
    // "Missing required view with ID:" followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
