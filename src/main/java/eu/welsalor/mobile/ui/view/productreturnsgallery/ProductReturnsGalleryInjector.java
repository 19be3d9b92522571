/*
 * Component contract that ProductReturnsGalleryBase.inject() casts to before injecting a
 * ProductReturnsGallery.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery;

public interface ProductReturnsGalleryInjector {
  void inject(ProductReturnsGallery view);
}
