/*
 * Stores the given presenter in the gallery's non-private presenter field and does nothing else.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

public final class ProductReturnsGalleryBinder {
  public static void bindAdapter(ProductReturnsGallery view, ProductReturnsGalleryPresenter presenter) {
    view.presenter = presenter;
  }
}
