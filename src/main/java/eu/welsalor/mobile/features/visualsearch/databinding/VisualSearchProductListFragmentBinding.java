/*
 * Binds the product list screen, whose root is an ErrorHandlingLayout. bind looks up six required
 * children under that root in order. The results and hint sections are each bound again by their
 * own binding class as soon as they are found, and the nested bindings are stored as fields. The
 * first missing view ends the lookup with an exception naming its id.
 */
package eu.welsalor.mobile.features.visualsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.visualsearch.VisualSearchViewIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.productlisttoolbar.ProductListToolbar;
import eu.welsalor.mobile.view.loading.LoadingView;
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.ProductListView;

public final class VisualSearchProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters. getRoot
   * and errorLayout therefore return one instance.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final VisualSearchResultBinding resultsSection;

  @NonNull
  public final VisualSearchLabelBinding hintSection;

  @NonNull
  public final ProductListToolbar productListToolbar;

  @NonNull
  public final ProductListView productListView;

  /**
   * Parameter names differ from the fields they fill: toolbar goes to customToolbar,
   * productToolbar to productListToolbar, and productList to productListView.
   */
  private VisualSearchProductListFragmentBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull LoadingView loadingView,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull VisualSearchResultBinding resultsSection,
      @NonNull VisualSearchLabelBinding hintSection, @NonNull ProductListToolbar productToolbar,
      @NonNull ProductListView productList) {
    this.rootView = rootView;
    this.customToolbar = toolbar;
    this.loadingView = loadingView;
    this.errorLayout = errorLayout;
    this.resultsSection = resultsSection;
    this.hintSection = hintSection;
    this.productListToolbar = productToolbar;
    this.productListView = productList;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualSearchProductListFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = VisualSearchViewIds.toolbarId;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = VisualSearchViewIds.resultsSectionId;
      View resultsSection_ = ViewBindings.findChildViewById(rootView, id);
      if (resultsSection_ == null) {
        break missingId;
      }
      // The nested bind runs at once. If the section lacks one of its own views, that call throws
      // with the inner view's id, and the lookups after it here never run.
      VisualSearchResultBinding resultsSection = VisualSearchResultBinding.bind(resultsSection_);

      id = VisualSearchViewIds.hintSectionId;
      View hintSection_ = ViewBindings.findChildViewById(rootView, id);
      if (hintSection_ == null) {
        break missingId;
      }
      // Same pattern as the results section. A hint section without its label fails inside
      // VisualSearchLabelBinding.bind.
      VisualSearchLabelBinding hintSection = VisualSearchLabelBinding.bind(hintSection_);

      id = VisualSearchViewIds.loadingViewId;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root of another type therefore fails with
      // ClassCastException even when the product toolbar or list is also missing.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = VisualSearchViewIds.productToolbarId;
      ProductListToolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      id = VisualSearchViewIds.productListId;
      ProductListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. It is the same object already
      // stored as errorLayout.
      return new VisualSearchProductListFragmentBinding((ErrorHandlingLayout) rootView, toolbar, loadingView,
          errorLayout, resultsSection, hintSection, productToolbar, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
