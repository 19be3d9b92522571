/*
 * Declares the single injection entry point that fills a ProductListView's dependencies.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview;

public interface ProductListViewInjector {

  void inject(ProductListView view);
}
