/*
 * Binds an order view built from a merge layout, whose children are added straight into a parent
 * the caller supplies. inflate adds the layout to that parent and passes the parent to bind. bind
 * looks up a title, a container, an ExpandableOrderItemsRecyclerView and four text views by id,
 * and it throws on the first one that is missing. The parent therefore serves as the binding's
 * root, and every exposed field is non-null once construction succeeds.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.orderitems.ExpandableOrderItemsRecyclerView;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorLayoutIds;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderViewCreatorViewIds;

/** View binding for the merge layout OrderViewCreatorLayoutIds.secondLayoutId, inflated into its parent. */
public final class OrderViewCreatorBinding implements ViewBinding {
  /**
   * A plain View, because a merge layout has no root of its own; it is the parent given to inflate
   * or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ExpandableOrderItemsRecyclerView itemsRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  private OrderViewCreatorBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ExpandableOrderItemsRecyclerView itemsRecyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewCreatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the first view id, then the third through eighth. id always
    // holds the id being searched, so the throw names the first absent view. Example: if
    // fourthViewId is missing, fifth through eighth are never searched and the message names
    // fourthViewId.
    missingId: {
      id = OrderViewCreatorViewIds.firstViewId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // secondViewId is skipped here; it belongs to the header layout.
      id = OrderViewCreatorViewIds.thirdViewId;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.fourthViewId;
      ExpandableOrderItemsRecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.fifthViewId;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.sixthViewId;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.seventhViewId;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }
      id = OrderViewCreatorViewIds.eighthViewId;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }
      return new OrderViewCreatorBinding(rootView, titleView, containerLayout, itemsRecyclerView,
          firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** Inflates the layout into the given parent and binds it. */
  @NonNull
  public static OrderViewCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the NonNull annotation is not enforced for Java callers, and
    // inflating a merge layout needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, which a merge layout
    // requires.
    inflater.inflate(OrderViewCreatorLayoutIds.secondLayoutId, parent);
    // Binding parent searches all of its children, including any that were there before this
    // inflate.
    return bind(parent);
  }
}
