/*
 * Gives typed access to five views of the order item footer layout: subtitle, divider, thumb,
 * caption and footerLayout. bind checks them in that order. At the first one not found, it leaves
 * a labeled block and puts that ID's resource name into a NullPointerException. inflate attaches
 * the layout to a parent and binds the parent.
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

public final class OrderItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitle;

  /**
   * Found with OrderItemIds.dividerView, not the divider ID used by OrderItemDetailBinding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout footerLayout;

  private OrderItemFooterBinding(@NonNull View rootView, @NonNull TextView subtitle,
      @NonNull View divider, @NonNull ImageView thumb, @NonNull TextView caption,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.divider = divider;
    this.thumb = thumb;
    this.caption = caption;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFooterBinding bind(@NonNull View view) {
    // Set before each lookup, so it names the missing view after a break.
    int id;
    missingId: {
      id = OrderItemIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = OrderItemIds.dividerView;
      // Typed as plain View, so any view type with this ID passes.
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = OrderItemIds.thumb;
      ImageView thumb = ViewBindings.findChildViewById(view, id);
      if (thumb == null) {
        break missingId;
      }

      id = OrderItemIds.caption;
      TextView caption = ViewBindings.findChildViewById(view, id);
      if (caption == null) {
        break missingId;
      }

      id = OrderItemIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new OrderItemFooterBinding(view, subtitle, divider, thumb, caption, footerLayout);
    }
    // For example, with subtitle, divider and thumb present but caption absent, the message names
    // the resource of OrderItemIds.caption.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before inflating anything.
    Objects.requireNonNull(parent, "parent");
    // The inflated views become children of parent, which bind then searches and keeps as root.
    inflater.inflate(OrderItemLayouts.orderItemFooterLayout, parent);
    return OrderItemFooterBinding.bind(parent);
  }
}
