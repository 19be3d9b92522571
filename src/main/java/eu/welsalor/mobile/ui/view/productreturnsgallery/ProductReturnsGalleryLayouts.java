/*
 * Layout ids for the gallery: itemLayout for the item binding, listLayout for the list binding.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

public final class ProductReturnsGalleryLayouts {
  public static int itemLayout = 2131558627;

  public static int listLayout = 2131558840;
}
