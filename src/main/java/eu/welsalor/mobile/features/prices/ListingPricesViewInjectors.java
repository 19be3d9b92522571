/*
 * Assigns the CharSequence price display mapper directly to ListingPricesView's
 * productListingPricesResolver field, which must stay visible to this package.
 */
package eu.welsalor.mobile.features.prices;

import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper;

/** Field injection for {@link ListingPricesView}. */
public final class ListingPricesViewInjectors {
  public static void injectFormatter(ListingPricesView obj, PriceDisplayMapper<CharSequence> value) {
    obj.productListingPricesResolver = value;
  }
}
