/*
 * Binds a row layout that has a LinearLayoutCompat root, an image and a text view. inflate creates
 * the row from secondLayoutId and hands it to bind. bind finds both children by id and fails at
 * once if either is absent, so a binding that gets built always holds non-null views.
 */
package eu.welsalor.mobile.ui.view.orderitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.orderitems.OrderItemsLayoutIds;
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsViewIds;

/** View binding for the layout OrderItemsLayoutIds.secondLayoutId, whose root is a LinearLayoutCompat. */
public final class OrderItemsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  private OrderItemsRowBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView image,
      @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static OrderItemsRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single throw. id is updated before each
    // lookup, so it names whichever view was missing. Example: if the image is found but the text
    // is absent, id is left at secondViewId and the message names that resource.
    missingId: {
      id = OrderItemsViewIds.firstViewId;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = OrderItemsViewIds.secondViewId;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException and not as the missing-view message.
      return new OrderItemsRowBinding((LinearLayoutCompat) rootView, image, text);
    }
    // This line is reached only through break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** Inflates the view; it is added to the provided [parent] only if "attachToParent" is true. */
  @NonNull
  public static OrderItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(OrderItemsLayoutIds.secondLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
