/*
 * Three drawable resource ids for the gallery, held in static fields that are not final.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

public final class ProductReturnsGalleryDrawables {
  public static int placeholderImage = 2131231016;

  public static int errorImage = 2131231101;

  public static int emptyImage = 2131231163;
}
