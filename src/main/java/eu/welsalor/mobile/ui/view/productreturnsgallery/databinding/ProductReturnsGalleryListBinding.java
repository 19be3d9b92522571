/*
 * Binds a layout whose top-level view is itself a ReturnsRecyclerView, so rootView and
 * recyclerView refer to the same object and no child lookup is done. inflate() creates the view
 * without attaching it, adds it to parent only when asked, and hands it to bind(), which casts it.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.ui.view.productreturnsgallery.ProductReturnsGalleryLayouts;
import eu.welsalor.mobile.ui.view.productreturnsgallery.list.ReturnsRecyclerView;

public final class ProductReturnsGalleryListBinding implements ViewBinding {
  @NonNull
  private final ReturnsRecyclerView rootView;

  @NonNull
  public final ReturnsRecyclerView recyclerView;

  private ProductReturnsGalleryListBinding(@NonNull ReturnsRecyclerView rootView,
      @NonNull ReturnsRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ReturnsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReturnsGalleryListBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException naming "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ReturnsRecyclerView.
    ReturnsRecyclerView recyclerView = (ReturnsRecyclerView) rootView;
    return new ProductReturnsGalleryListBinding((ReturnsRecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static ProductReturnsGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching the view;
    // parent may be null here.
    View root = inflater.inflate(ProductReturnsGalleryLayouts.listLayout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
