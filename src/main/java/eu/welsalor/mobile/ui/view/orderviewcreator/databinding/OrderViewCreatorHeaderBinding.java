/*
 * Binds a header built from a merge layout that holds a title and a value text view. inflate
 * merges the layout into the given parent and binds that parent, which becomes the root. bind
 * throws a NullPointerException naming the first of the two views it cannot find.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorLayoutIds;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorViewIds;

/** View binding for the merge layout OrderViewCreatorLayoutIds.firstLayoutId, inflated into its parent. */
public final class OrderViewCreatorHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private OrderViewCreatorHeaderBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewCreatorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up under secondViewId and the value under ninthViewId; if the title is
      // absent, the value lookup never runs.
      id = OrderViewCreatorViewIds.secondViewId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.ninthViewId;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }
      return new OrderViewCreatorHeaderBinding(rootView, titleView, valueView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static OrderViewCreatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because callers may pass null despite the annotation, and merge inflation
    // fails without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(OrderViewCreatorLayoutIds.firstLayoutId, parent);
    // getRoot of the returned binding gives back this same parent.
    return bind(parent);
  }
}
