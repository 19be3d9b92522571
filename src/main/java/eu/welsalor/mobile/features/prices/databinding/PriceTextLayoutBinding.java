package eu.welsalor.mobile.features.prices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.prices.PricesLayouts;
import eu.welsalor.mobile.features.prices.PricesViewIds;

/**
 * A view binding class for the price text layout.
 */
public final class PriceTextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  private PriceTextLayoutBinding(@NonNull View rootView, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  /**
   * Bind the Views in the layout to their API classes.
   * @throws java.lang.NullPointerException if the root View is missing views
   * @return a new instance of the ViewBinding class
   */
  @NonNull
  public static PriceTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view.
    missingId: {
      id = PricesViewIds.labelId;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = PricesViewIds.valueId;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new PriceTextLayoutBinding(rootView, labelView, valueView);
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
  public static PriceTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a named exception before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent and bound from parent, so parent becomes this binding's
    // root view.
    inflater.inflate(PricesLayouts.priceTextLayout, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
