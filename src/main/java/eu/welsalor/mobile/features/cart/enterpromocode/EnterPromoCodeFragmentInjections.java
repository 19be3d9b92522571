/*
 * Static setter that stores a SendNavigationResultUseCase in the fragment's passDialogResult
 * field, with no null check.
 */
package eu.welsalor.mobile.features.cart.enterpromocode;

import eu.welsalor.mobile.navigation.domain.usecase.SendNavigationResultUseCase;

public final class EnterPromoCodeFragmentInjections {
  public static void injectUseCase(EnterPromoCodeFragment enterPromoCodeFragment, SendNavigationResultUseCase useCase) {
    enterPromoCodeFragment.passDialogResult = useCase;
  }
}
