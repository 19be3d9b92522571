package eu.welsalor.mobile.features.prices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.prices.PriceView;
import eu.welsalor.mobile.features.prices.PricesLayouts;
import eu.welsalor.mobile.features.prices.PricesViewIds;

/**
 * A view binding class for the price layout.
 */
public final class PriceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView subtitleView;

  private PriceLayoutBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull PriceView priceView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  /**
   * Bind the Views in the layout to their API classes.
   * @throws java.lang.NullPointerException if the root View is missing views
   * @return a new instance of the ViewBinding class
   */
  @NonNull
  public static PriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view.
    missingId: {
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

      // The subtitle view is found by footerId, not by a subtitle id.
      id = PricesViewIds.footerId;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new PriceLayoutBinding(rootView, titleView, priceView, subtitleView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, instead of
    // returning the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout into the specified parent and bind it.
   * @return a new instance of ViewBinding with its associated views referenced.
   */
  @NonNull
  public static PriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a named exception before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent and bound from parent, so parent becomes this binding's
    // root view.
    inflater.inflate(PricesLayouts.priceLayout, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
