/*
 * Exposes the two views of the included eSizeMe scan block, the thumbnail RecyclerView and the
 * loading Group, as typed, non-null fields. bind finds both under the root and fails with a
 * NullPointerException that names the first absent ID. ProductDetailsSizesFragmentBinding calls it
 * on the view it finds under includedLayout.
 */
package eu.welsalor.mobile.features.addtocart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.features.addtocart.R;

/**
 * Binding for product_details_sizes_esizeme, the eSizeMe scan list included in the sizes screen.
 */
public final class ProductDetailsSizesEsizemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView thumbnailLayout;

  /**
   * A ConstraintLayout Group shows or hides the views it references together, so it works only
   * inside this ConstraintLayout root.
   */
  @NonNull
  public final Group loadingGroup;

  private ProductDetailsSizesEsizemeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView thumbnailLayout, @NonNull Group loadingGroup) {
    this.rootView = rootView;
    this.thumbnailLayout = thumbnailLayout;
    this.loadingGroup = loadingGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsSizesEsizemeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message below names the first view that was not found.
    missingId: {
      id = R.id.thumbnailLayout;
      RecyclerView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      // The root is cast after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ProductDetailsSizesEsizemeBinding((ConstraintLayout) rootView, thumbnailLayout, loadingGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
