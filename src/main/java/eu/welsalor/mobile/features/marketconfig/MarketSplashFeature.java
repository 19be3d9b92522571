/*
 * isMarketSplashEnabled returns the constant true on every call and reads no state.
 */
package eu.welsalor.mobile.features.marketconfig;

public final class MarketSplashFeature {
    public static boolean isMarketSplashEnabled() {
        return true;
    }
}
