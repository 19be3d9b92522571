/*
 * Gives typed access to the sizes screen: the product image, the size list, the progress bar and
 * the included eSizeMe block, which gets its own nested binding. bind looks up the four IDs in
 * order and binds the included view as soon as it is found. It throws a NullPointerException
 * naming the first ID that is absent, either at this level or inside the include.
 */
package eu.welsalor.mobile.features.addtocart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.features.addtocart.R;

/**
 * Binding for product_details_sizes_fragment, the size list with the eSizeMe scans above it.
 */
public final class ProductDetailsSizesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  /**
   * Holds a binding, not a view. Its getRoot is the view found under R.id.includedLayout.
   */
  @NonNull
  public final ProductDetailsSizesEsizemeBinding includedLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar sizesProgressBar;

  private ProductDetailsSizesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImage, @NonNull ProductDetailsSizesEsizemeBinding includedLayout, @NonNull RecyclerView itemList, @NonNull ProgressBar sizesProgressBar) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.includedLayout = includedLayout;
    this.itemList = itemList;
    this.sizesProgressBar = sizesProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsSizesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below names the first view that was not found.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // Looked up as a plain View, because only the nested bind checks its type and children.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs before itemList and sizesProgressBar are searched. A missing thumbnailLayout or
      // loadingGroup therefore throws from the nested bind, naming that inner ID, even if outer
      // views are missing too.
      ProductDetailsSizesEsizemeBinding binding_includedLayout = ProductDetailsSizesEsizemeBinding.bind(includedLayout);

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.sizesProgressBar;
      ProgressBar sizesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sizesProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups and the nested bind have succeeded.
      return new ProductDetailsSizesFragmentBinding((ConstraintLayout) rootView, productImage, binding_includedLayout, itemList, sizesProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
