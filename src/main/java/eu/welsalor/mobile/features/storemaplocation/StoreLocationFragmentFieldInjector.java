/*
 * Copies a font provider and a map presenter into StoreLocationFragment fields.
 */
package eu.welsalor.mobile.features.storemaplocation;

import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter;
import eu.welsalor.mobile.ui.font.FontProvider;

public final class StoreLocationFragmentFieldInjector {
  public static void injectFontProvider(StoreLocationFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  /**
   * The StoreMapPresenter is stored in mapBufferedAccessor, a field not named after the parameter.
   */
  public static void injectStoreLocationHelper(StoreLocationFragment instance,
      StoreMapPresenter storeLocationHelper) {
    instance.mapBufferedAccessor = storeLocationHelper;
  }
}
