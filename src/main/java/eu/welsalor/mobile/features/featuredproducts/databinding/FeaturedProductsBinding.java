/*
 * Binds the featured-products layout to typed fields. bind looks up an ErrorHandlingLayout and a
 * HorizontalProductListView by ID under a given root and keeps them with that root. inflate first
 * inflates the layout into a parent and then binds that parent. A missing view aborts with a
 * NullPointerException naming the ID's resource.
 */
package eu.welsalor.mobile.features.featuredproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsIds;
import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsLayouts;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;

public final class FeaturedProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorHandlingLayout errorHandlingLayout;

  @NonNull
  public final HorizontalProductListView productList;

  private FeaturedProductsBinding(@NonNull View rootView,
      @NonNull ErrorHandlingLayout errorHandlingLayout,
      @NonNull HorizontalProductListView productList) {
    this.rootView = rootView;
    this.errorHandlingLayout = errorHandlingLayout;
    this.productList = productList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id on the missing
    // view; for example, if the error layout is found but the product list is not, the message
    // names productList's resource.
    missingId: {
      id = FeaturedProductsIds.errorLayout;
      ErrorHandlingLayout errorHandlingLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorHandlingLayout == null) {
        break missingId;
      }

      id = FeaturedProductsIds.productList;
      HorizontalProductListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new FeaturedProductsBinding((View) rootView, errorHandlingLayout, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check for callers that ignore the NonNull annotation; it fails with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself becomes the
    // binding's root and getRoot() later returns parent.
    inflater.inflate(FeaturedProductsLayouts.layout, parent);
    return bind(parent);
  }
}
