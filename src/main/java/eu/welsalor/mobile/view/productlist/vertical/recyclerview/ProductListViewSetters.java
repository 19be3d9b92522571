/*
 * Static setters that let injection code write a ProductListView's config and
 * getBestMatchingImagesForScreen fields directly, replacing any value they held.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview;

import eu.welsalor.mobile.config.api.CartFeatureSet;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;

public final class ProductListViewSetters {

  public static void setApiConfig(ProductListView view, CartFeatureSet apiConfig) {
    view.config = apiConfig;
  }

  public static void setPackshotLoader(ProductListView view, PackshotSource packshotLoader) {
    view.getBestMatchingImagesForScreen = packshotLoader;
  }
}
