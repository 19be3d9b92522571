/*
 * Gives typed access to five views of the order item detail layout: title, divider, icon, label
 * and detailLayout. bind looks them up in that order and keeps the current ID, so the first
 * missing one names the thrown NullPointerException. inflate attaches the layout to a parent
 * before binding that parent.
 */
package eu.welsalor.mobile.view.list.orderitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.view.list.orderitem.OrderItemIds;
import eu.welsalor.mobile.view.list.orderitem.OrderItemLayouts;

public final class OrderItemDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found with OrderItemIds.headerText, not OrderItemIds.title.
   */
  @NonNull
  public final TextView title;

  /**
   * Found with OrderItemIds.divider, whereas the footer binding's divider field uses dividerView.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Found as a descendant of the bound view; findChildViewById does not match that view itself.
   */
  @NonNull
  public final LinearLayout detailLayout;

  private OrderItemDetailBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDetailBinding bind(@NonNull View view) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = OrderItemIds.headerText;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = OrderItemIds.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = OrderItemIds.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = OrderItemIds.label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = OrderItemIds.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(view, id);
      if (detailLayout == null) {
        break missingId;
      }

      return new OrderItemDetailBinding(view, title, divider, icon, label, detailLayout);
    }
    // For example, when title and divider are found but icon is not, id holds OrderItemIds.icon
    // and its resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout to parent, so the binding's root is parent.
    inflater.inflate(OrderItemLayouts.orderItemDetailLayout, parent);
    return OrderItemDetailBinding.bind(parent);
  }
}
