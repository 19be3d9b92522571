/*
 * Gives typed access to the fourteen views of the order item layout, found by the IDs in
 * OrderItemIds. bind walks the IDs in a fixed order, keeping the current one in id. At the first
 * view it cannot find, it leaves a labeled block and turns that ID into a NullPointerException
 * message. Otherwise it builds the binding, so every field is non-null. inflate adds the layout to
 * a parent and binds that parent.
 */
package eu.welsalor.mobile.view.list.orderitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.design.view.productlist.productimageview.ProductImageView;
import eu.welsalor.mobile.features.prices.ListingPricesView;
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeartView;
import eu.welsalor.mobile.view.fitratingview.FitRatingView;
import eu.welsalor.mobile.view.list.orderitem.OrderItemIds;
import eu.welsalor.mobile.view.list.orderitem.OrderItemLayouts;
import eu.welsalor.mobile.view.list.orderitem.SelectableQuantityView;
import eu.welsalor.mobile.view.list.orderitem.SelectableSizeView;
import eu.welsalor.mobile.view.stickersview.StickerView;

public final class OrderItemBinding implements ViewBinding {
  /**
   * The view that bind was given; after inflate this is the parent, not the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton button;

  /**
   * Found with OrderItemIds.contentLayout; the field name does not match the ID name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FavoritesHeartView favoritesHeart;

  @NonNull
  public final FitRatingView fitRating;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final ListingPricesView prices;

  /**
   * A ConstraintLayout helper that sets visibility for the views it references; bind requires it
   * like any other view.
   */
  @NonNull
  public final Group group;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final SelectableQuantityView quantity;

  @NonNull
  public final SelectableSizeView size;

  @NonNull
  public final StickerView sticker;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private OrderItemBinding(@NonNull View rootView, @NonNull ImageButton button,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull FavoritesHeartView favoritesHeart, @NonNull FitRatingView fitRating,
      @NonNull FrameLayout frame, @NonNull TextView title, @NonNull ProductImageView productImage,
      @NonNull ListingPricesView prices, @NonNull Group group, @NonNull View overlay,
      @NonNull SelectableQuantityView quantity, @NonNull SelectableSizeView size,
      @NonNull StickerView sticker) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.image = image;
    this.favoritesHeart = favoritesHeart;
    this.fitRating = fitRating;
    this.frame = frame;
    this.title = title;
    this.productImage = productImage;
    this.prices = prices;
    this.group = group;
    this.overlay = overlay;
    this.quantity = quantity;
    this.size = size;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View view) {
    // Updated before every lookup, so once the block is left it holds the ID of the first view not
    // found.
    int id;
    // A break skips the constructor and falls through to the exception below; reaching the return
    // means all fourteen lookups succeeded.
    missingId: {
      id = OrderItemIds.button;
      // findChildViewById searches below view, not view itself. The result is cast to the declared
      // type, so a view of another type with this ID throws ClassCastException here.
      ImageButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      // Here contentLayout fills the container field, so renaming either side breaks the link
      // silently.
      id = OrderItemIds.contentLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      id = OrderItemIds.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = OrderItemIds.favoritesHeart;
      FavoritesHeartView favoritesHeart = ViewBindings.findChildViewById(view, id);
      if (favoritesHeart == null) {
        break missingId;
      }

      id = OrderItemIds.fitRating;
      FitRatingView fitRating = ViewBindings.findChildViewById(view, id);
      if (fitRating == null) {
        break missingId;
      }

      id = OrderItemIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(view, id);
      if (frame == null) {
        break missingId;
      }

      id = OrderItemIds.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = OrderItemIds.productImage;
      ProductImageView productImage = ViewBindings.findChildViewById(view, id);
      if (productImage == null) {
        break missingId;
      }

      id = OrderItemIds.prices;
      ListingPricesView prices = ViewBindings.findChildViewById(view, id);
      if (prices == null) {
        break missingId;
      }

      id = OrderItemIds.group;
      Group group = ViewBindings.findChildViewById(view, id);
      if (group == null) {
        break missingId;
      }

      id = OrderItemIds.overlay;
      View overlay = ViewBindings.findChildViewById(view, id);
      if (overlay == null) {
        break missingId;
      }

      id = OrderItemIds.quantity;
      SelectableQuantityView quantity = ViewBindings.findChildViewById(view, id);
      if (quantity == null) {
        break missingId;
      }

      id = OrderItemIds.size;
      SelectableSizeView size = ViewBindings.findChildViewById(view, id);
      if (size == null) {
        break missingId;
      }

      id = OrderItemIds.sticker;
      StickerView sticker = ViewBindings.findChildViewById(view, id);
      if (sticker == null) {
        break missingId;
      }

      return new OrderItemBinding(view, button, container, image, favoritesHeart, fitRating, frame,
          title, productImage, prices, group, overlay, quantity, size, sticker);
    }
    // For example, if button through prices are found but group is missing, id was last set to
    // OrderItemIds.group, so the message ends with that ID's resource name. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload attaches the inflated views to parent, which is why bind
    // then searches parent.
    inflater.inflate(OrderItemLayouts.orderItemLayout, parent);
    return OrderItemBinding.bind(parent);
  }
}
