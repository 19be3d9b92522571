/*
 * Holds the single integer id used for the product gallery.
 */
package eu.welsalor.mobile.ui.compose.productgallery;

public final class ProductGalleryIds {
    public static int galleryId = 2131362630;
}
