/*
 * Static setters, one per dependency, that store a navigation use case or the barcode tracking
 * context in a CategoriesFragment field. None of them check their arguments: null is stored as is,
 * and a repeat call replaces the earlier value. The five methods each write a different field, so
 * they can run in any order.
 */
package eu.welsalor.mobile.features.categories;

import eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList;
import eu.welsalor.mobile.tracking.TrackBarcodeContext;

public final class CategoriesFragmentInjections {
  public static void injectNavigateToOpenSearchScreenUseCase(CategoriesFragment categoriesFragment,
      NavigateToSearch useCase) {
    categoriesFragment.navigateToOpenSearchScreen = useCase;
  }

  public static void injectOpenFindProductsByPictureUseCase(CategoriesFragment categoriesFragment,
      FindProductsByPicture useCase) {
    categoriesFragment.openFindProductsByPicture = useCase;
  }

  public static void injectOpenProductListUseCase(CategoriesFragment categoriesFragment,
      OpenProductList useCase) {
    categoriesFragment.openProductList = useCase;
  }

  public static void injectOpenSearchProductByBarcodeScreenUseCase(CategoriesFragment categoriesFragment,
      OpenSearchProductByBarcodeScreen useCase) {
    categoriesFragment.openSearchProductByBarcodeScreen = useCase;
  }

  public static void injectTrackBarcodeContext(CategoriesFragment categoriesFragment,
      TrackBarcodeContext tracker) {
    // The tracker is stored in the field named setBarcodeContext.
    categoriesFragment.setBarcodeContext = tracker;
  }
}
