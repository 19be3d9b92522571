/*
 * Assigns PricesView's injected fields directly: injectFormatter sets omnibusPriceFormatter and
 * injectSecondaryFormatter sets pricesStateResolver, so both fields must stay visible to this
 * package.
 */
package eu.welsalor.mobile.features.prices;

import eu.welsalor.mobile.features.prices.internal.PricesStateResolver;
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;

/** Field injection for {@link PricesView}. */
public final class PricesViewInjectors {
  /**
   * The CharSequence formatter type here is the one PriceCharSequenceFormatterFactory builds.
   */
  public static void injectFormatter(PricesView obj,
      OmnibusPriceFormatter<CharSequence> value) {
    obj.omnibusPriceFormatter = value;
  }

  public static void injectSecondaryFormatter(PricesView obj, PricesStateResolver value) {
    obj.pricesStateResolver = value;
  }
}
