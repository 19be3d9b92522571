/*
 * Holds typed references to the views of a featured-products section: a title, an error view, a
 * product list view and a progress bar. inflate adds the section layout straight into the given
 * parent and then binds against that parent, so the parent itself becomes the binding's root. bind
 * looks each view up by ID in a fixed order (title, error view, products, progress bar). It either
 * returns a filled binding or throws an exception naming the first ID in that order that was not
 * found.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.featuredproducts.FeaturedProductsView;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.features.productdetails.ProductDetailsLayouts;
import eu.welsalor.mobile.ui.view.error.ErrorCompactView;

public final class FeaturedProductsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FeaturedProductsView featuredProducts;

  @NonNull
  public final ErrorCompactView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private FeaturedProductsSectionBinding(@NonNull View rootView,
      @NonNull FeaturedProductsView featuredProducts, @NonNull ErrorCompactView errorView,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.featuredProducts = featuredProducts;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the searches in bind run
    // over parent's children and getRoot later returns parent, not a separate layout root.
    inflater.inflate(ProductDetailsLayouts.featuredProductsSectionLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeaturedProductsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched,
    // which the code after the block turns into a readable name.
    missingId: {
      id = ProductDetailsIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ProductDetailsIds.errorView;
      ErrorCompactView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ProductDetailsIds.featuredProducts;
      FeaturedProductsView featuredProducts = ViewBindings.findChildViewById(rootView, id);
      if (featuredProducts == null) {
        break missingId;
      }

      id = ProductDetailsIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FeaturedProductsSectionBinding(rootView, featuredProducts, errorView, progressBar,
          title);
    }
    // Reachable only through a break, so id is the lookup that failed; getResourceName turns the
    // numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
