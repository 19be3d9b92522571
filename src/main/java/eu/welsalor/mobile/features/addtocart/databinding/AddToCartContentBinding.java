/*
 * Wraps an already inflated ConstraintLayout root and gives typed access to its children, one of
 * which is itself wrapped as an AddToCartLoadingBinding. There is no inflate method here, so bind
 * is the only way in. It looks up each child by ID in a fixed order and stops at the first absent
 * one, throwing with that ID's resource name, so a partly matching layout never yields a binding.
 */
package eu.welsalor.mobile.features.addtocart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.addtocart.AddToCartIds;
import eu.welsalor.mobile.ui.view.divider.Divider;

public final class AddToCartContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TextView priceText;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A nested binding over the included layout rather than a raw View.
   */
  @NonNull
  public final AddToCartLoadingBinding includedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  private AddToCartContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull Divider divider, @NonNull TextView priceText,
      @NonNull ConstraintLayout contentContainer, @NonNull AddToCartLoadingBinding includedLayout,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.divider = divider;
    this.priceText = priceText;
    this.contentContainer = contentContainer;
    this.includedLayout = includedLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartContentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the throw after the labelled block can name
    // whichever lookup failed.
    int id;
    missingId: {
      // The productImage field is filled from the view carrying the thumbnail ID.
      id = AddToCartIds.thumbnail;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = AddToCartIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AddToCartIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root view doubles as the content container
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any later ID is checked.
      id = AddToCartIds.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Binding the include can throw on its own, naming an ID inside the included layout, before
      // the scroll view and list are checked.
      AddToCartLoadingBinding binding_includedLayout = AddToCartLoadingBinding.bind(includedLayout);

      id = AddToCartIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // progressBar is looked up under the loadingSpinner ID, not the progressBar ID that the
      // loading binding uses.
      id = AddToCartIds.loadingSpinner;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AddToCartIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new AddToCartContentBinding((ConstraintLayout) rootView, productImage, divider,
          priceText, contentContainer, binding_includedLayout, scrollView, progressBar, itemList);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
