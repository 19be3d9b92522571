/*
 * View ids that ProductReturnsGalleryItemBinding.bind() looks up, copied from R.id.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

public final class ProductReturnsGalleryIds {
  public static int imageView = R.id.imageView;

  public static int titleView = R.id.titleView;
}
