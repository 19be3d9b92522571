/*
 * Binds a layout whose root is an OrderItemView and exposes only that root. inflate builds the
 * view from firstLayoutId and passes it to bind, which casts the root without looking up any
 * children.
 */
package eu.welsalor.mobile.ui.view.orderitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.ui.view.orderitems.OrderItemsLayoutIds;
import eu.welsalor.mobile.view.list.orderitem.OrderItemView;

/** View binding for the layout OrderItemsLayoutIds.firstLayoutId, whose root is an [OrderItemView]. */
public final class OrderItemViewBinding implements ViewBinding {
  @NonNull
  private final OrderItemView root;

  private OrderItemViewBinding(@NonNull OrderItemView root) {
    this.root = root;
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException; a null root has already been
    // rejected above.
    return new OrderItemViewBinding((OrderItemView) rootView);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the layout params; if
    // attachment is asked for, addView does it below.
    View root = inflater.inflate(OrderItemsLayoutIds.firstLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public OrderItemView getRoot() {
    return root;
  }
}
