/*
 * Gives typed access to the views of the products card layout. inflate creates the layout and
 * hands its root to bind. bind looks up three children by id, fails on the first missing one, and
 * wraps them together with the root in an instance.
 */
package eu.welsalor.mobile.features.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.welsalor.mobile.features.products.ProductsIdRes;
import eu.welsalor.mobile.features.products.ProductsLayoutIds;

public final class ProductsCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countText;

  /**
   * This is the same object as the root layout, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  private ProductsCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView headerTitle,
      @NonNull View divider,
      @NonNull TextView countText,
      @NonNull ConstraintLayout cardContainer) {
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
    this.divider = divider;
    this.countText = countText;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attaching
    // is then done explicitly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ProductsLayoutIds.layoutProductsCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id first, so on a break, id still names the view that was not
      // found.
      id = ProductsIdRes.headerTitle;
      TextView headerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ProductsIdRes.headerSubtitle;
      // The divider is found under the headerSubtitle id and kept as a plain View.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProductsIdRes.countText;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      return new ProductsCardBinding((ConstraintLayout) rootView, headerTitle, divider,
          countText, cardContainer);
    }
    // Example: if headerTitle is found but the headerSubtitle lookup returns null, id holds
    // ProductsIdRes.headerSubtitle here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
