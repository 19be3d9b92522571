/*
 * Hilt_MarketChooserListFragment.inject casts its component to this type so it can inject the
 * fragment once.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist;

public interface MarketChooserListFragmentInjector {
    void injectMarketChooserListFragment(MarketChooserListFragment marketChooserListFragment);
}
