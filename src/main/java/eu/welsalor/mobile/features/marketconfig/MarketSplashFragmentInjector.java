/*
 * Hilt_MarketSplashFragment.inject casts its component to this type to inject the fragment.
 */
package eu.welsalor.mobile.features.marketconfig;

public interface MarketSplashFragmentInjector {
    void injectMarketSplashFragment(MarketSplashFragment marketSplashFragment);
}
