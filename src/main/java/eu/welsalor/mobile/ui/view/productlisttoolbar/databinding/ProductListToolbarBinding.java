/*
 * Finds and holds the product list toolbar's title TextView, its ConstraintLayout and a
 * ProductListTypeSelectorView. bind() looks each id up under the given root in a fixed order and
 * throws, naming the first missing one. inflate() puts the layout's views into a parent and binds
 * with that parent as root, so getRoot() returns the parent rather than a view from the layout.
 */
package eu.welsalor.mobile.ui.view.productlisttoolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.productlisttoolbar.ProductListToolbarIds;
import eu.welsalor.mobile.ui.view.productlisttoolbar.ProductListToolbarLayout;
import eu.welsalor.mobile.view.productlist.vertical.typeselector.ProductListTypeSelectorView;

public final class ProductListToolbarBinding implements ViewBinding {
  /**
   * The view that bind() searched; getRoot() returns it, and it may be a caller's parent view
   * rather than the toolbar layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ProductListTypeSelectorView typeSelectorView;

  /**
   * Private, so every instance is built by bind() from views already checked against null.
   */
  private ProductListToolbarBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ConstraintLayout toolbarLayout,
      @NonNull ProductListTypeSelectorView typeSelectorView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.typeSelectorView = typeSelectorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the layout lacks toolbarLayout and typeSelectorView, the title lookup succeeds,
    // the block is left at the toolbarLayout check and the exception names toolbarLayout.
    missingId: {
      id = ProductListToolbarIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ProductListToolbarIds.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ProductListToolbarIds.typeSelectorView;
      // findChildViewById is generic, so its result is cast to ProductListTypeSelectorView on
      // assignment; a view of another class under this id throws ClassCastException.
      ProductListTypeSelectorView typeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectorView == null) {
        break missingId;
      }

      return new ProductListToolbarBinding(rootView, titleView, toolbarLayout, typeSelectorView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with "parent" as the message when the caller passes null despite @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the views to it, so the returned view
    // need not be kept.
    inflater.inflate(ProductListToolbarLayout.contentLayout, parent);
    return bind(parent);
  }
}
