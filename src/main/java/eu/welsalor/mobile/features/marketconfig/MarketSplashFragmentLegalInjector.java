/*
 * Field setter that stores the ResetLegalConsentsUseCase in the fragment's
 * openAgreementsScreenAndAwaitClose field, replacing any earlier value.
 */
package eu.welsalor.mobile.features.marketconfig;

import eu.welsalor.mobile.domain.usecase.legal.ResetLegalConsentsUseCase;

public final class MarketSplashFragmentLegalInjector {
    public static void injectLegalUseCase(MarketSplashFragment marketSplashFragment, ResetLegalConsentsUseCase resetLegalConsentsUseCase) {
        marketSplashFragment.openAgreementsScreenAndAwaitClose = resetLegalConsentsUseCase;
    }
}
