package eu.welsalor.mobile.features.cart.enterpromocode;

import eu.welsalor.mobile.navigation.domain.usecase.DialogResultUseCase;

public final class EnterPromoCodeFragmentInjections {
  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectUseCase(EnterPromoCodeFragment enterPromoCodeFragment, DialogResultUseCase useCase) {
    enterPromoCodeFragment.passDialogResult = useCase;
  }
}
