/*
 * Stores the navigation use cases directly into SizeTableFragment fields, without checks.
 */
package eu.welsalor.mobile.features.sizetable;

import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain;
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen;

public final class SizeTableFragmentFieldInjector {
  /**
   * Despite its name, this sets navigateBack; injectTableUseCase sets openWebsite.
   */
  public static void injectSizeUseCase(SizeTableFragment instance, NavigateBackMain sizeUseCase) {
    instance.navigateBack = sizeUseCase;
  }

  public static void injectTableUseCase(SizeTableFragment instance, OpenWebsiteScreen tableUseCase) {
    instance.openWebsite = tableUseCase;
  }
}
