/*
 * Binds the sticker price layout: inflate attaches the layout to a parent, and bind looks up the
 * eight required child views by their PricesViewIds constants and keeps them in one holder. bind
 * checks the views one at a time in a fixed order and stops at the first missing one, so a layout
 * lacking several views reports only the earliest. The binding never inflates a root of its own;
 * the view given to bind serves as the root.
 */
package eu.welsalor.mobile.features.prices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.prices.PriceView;
import eu.welsalor.mobile.features.prices.PricesLayouts;
import eu.welsalor.mobile.features.prices.PricesViewIds;
import eu.welsalor.mobile.view.stickersview.StickerView;

/**
 * A view binding class for the sticker price layout.
 */
public final class StickerPriceLayoutBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, because the layout is attached to that
   * parent and bound from it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final StickerView stickerView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references;
   * secondStickerGroup works the same way.
   */
  @NonNull
  public final Group stickerGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final StickerView secondStickerView;

  @NonNull
  public final Group secondStickerGroup;

  @NonNull
  public final TextView footerView;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private StickerPriceLayoutBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull StickerView stickerView, @NonNull Group stickerGroup, @NonNull TextView titleView,
      @NonNull PriceView priceView, @NonNull StickerView secondStickerView,
      @NonNull Group secondStickerGroup, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.stickerView = stickerView;
    this.stickerGroup = stickerGroup;
    this.titleView = titleView;
    this.priceView = priceView;
    this.secondStickerView = secondStickerView;
    this.secondStickerGroup = secondStickerGroup;
    this.footerView = footerView;
  }

  /**
   * Bind the Views in the layout to their API classes.
   * @throws java.lang.NullPointerException if the root View is missing views
   * @return a new instance of the ViewBinding class
   */
  @NonNull
  public static StickerPriceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the error path below; the return inside runs
    // only when all eight lookups succeed.
    missingId: {
      id = PricesViewIds.barrierId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = PricesViewIds.stickerId;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = PricesViewIds.groupId;
      Group stickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (stickerGroup == null) {
        break missingId;
      }

      id = PricesViewIds.titleId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PricesViewIds.priceId;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = PricesViewIds.secondStickerId;
      StickerView secondStickerView = ViewBindings.findChildViewById(rootView, id);
      if (secondStickerView == null) {
        break missingId;
      }

      id = PricesViewIds.secondGroupId;
      Group secondStickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondStickerGroup == null) {
        break missingId;
      }

      id = PricesViewIds.footerId;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new StickerPriceLayoutBinding(rootView, barrier, stickerView, stickerGroup, titleView,
          priceView, secondStickerView, secondStickerGroup, footerView);
    }
    // Turns the numeric id into its resource name so the message is readable; for example, if the
    // barrier and the sticker are found but the group is not, the message names the resource for
    // PricesViewIds.groupId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout into the specified parent and bind it.
   * @return a new instance of ViewBinding with its associated views referenced.
   */
  @NonNull
  public static StickerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent fails here with a
    // plain message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
    // parent itself.
    inflater.inflate(PricesLayouts.stickerPriceLayout, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
