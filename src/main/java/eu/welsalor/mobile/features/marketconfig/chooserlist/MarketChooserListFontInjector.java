/*
 * Field setter that assigns the given FontProvider to the chooser list fragment's fontProvider
 * field, overwriting any earlier value.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist;

import eu.welsalor.mobile.ui.font.FontProvider;

public final class MarketChooserListFontInjector {
    public static void injectFont(MarketChooserListFragment marketChooserListFragment, FontProvider fontProvider) {
        marketChooserListFragment.fontProvider = fontProvider;
    }
}
