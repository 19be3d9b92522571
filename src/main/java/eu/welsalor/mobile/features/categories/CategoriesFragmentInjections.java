package eu.welsalor.mobile.features.categories;

import eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture;
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch;
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList;
import eu.welsalor.mobile.tracking.TrackBarcodeContext;

/**
 * Each method assigns one CategoriesFragment field directly; those fields must stay visible to
 * this package, and a later call overwrites an earlier value.
 */
public final class CategoriesFragmentInjections {
  public static void injectNavigateToOpenSearchScreenUseCase(CategoriesFragment categoriesFragment,
      NavigateToSearch useCase) {
    categoriesFragment.navigateToOpenSearchScreenUseCase = useCase;
  }

  public static void injectOpenFindProductsByPictureUseCase(CategoriesFragment categoriesFragment,
      FindProductsByPicture useCase) {
    categoriesFragment.openFindProductsByPictureUseCase = useCase;
  }

  public static void injectOpenProductListUseCase(CategoriesFragment categoriesFragment,
      OpenProductList useCase) {
    categoriesFragment.openProductListUseCase = useCase;
  }

  public static void injectOpenSearchProductByBarcodeScreenUseCase(CategoriesFragment categoriesFragment,
      OpenSearchProductByBarcodeScreen useCase) {
    categoriesFragment.openSearchProductByBarcodeScreenUseCase = useCase;
  }

  /**
   * The tracker goes into trackBarcodeContext, not into a use case field.
   */
  public static void injectTrackBarcodeContext(CategoriesFragment categoriesFragment,
      TrackBarcodeContext tracker) {
    categoriesFragment.trackBarcodeContext = tracker;
  }
}
