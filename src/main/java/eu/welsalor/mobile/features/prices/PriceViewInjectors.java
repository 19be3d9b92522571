/*
 * Assigns a FontProvider directly to PriceView's fontProvider field, which therefore must stay
 * visible to this package.
 */
package eu.welsalor.mobile.features.prices;

import eu.welsalor.mobile.ui.font.FontProvider;

/** Field injection for {@link PriceView}. */
public final class PriceViewInjectors {
  public static void injectFont(PriceView obj, FontProvider value) {
    obj.fontProvider = value;
  }
}
