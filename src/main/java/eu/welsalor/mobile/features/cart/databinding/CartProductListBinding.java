/*
 * Binds a cart product-list block made of a divider, a horizontal product list and a label.
 * inflate attaches the layout's children directly into the given parent and binds that parent, so
 * the parent is the root. bind stops at the first missing child and reports it by resource name.
 */
package eu.welsalor.mobile.features.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.cart.CartIds;
import eu.welsalor.mobile.features.cart.CartLayoutIds;
import eu.welsalor.mobile.ui.view.divider.Divider;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;

public final class CartProductListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final HorizontalProductListView productList;

  @NonNull
  public final TextView label;

  private CartProductListBinding(@NonNull View rootView, @NonNull Divider divider,
      @NonNull HorizontalProductListView productList, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.productList = productList;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; with productList
    // absent, the message names CartIds.productList.
    missingId: {
      id = CartIds.productListDivider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CartIds.productList;
      HorizontalProductListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = CartIds.productListLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type works.
      return new CartProductListBinding(rootView, divider, productList, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early on a null parent, since the annotation alone does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the children to it. bind(parent) can then find
    // them, and the returned view is not needed.
    inflater.inflate(CartLayoutIds.cartProductList, parent);
    return CartProductListBinding.bind(parent);
  }
}
