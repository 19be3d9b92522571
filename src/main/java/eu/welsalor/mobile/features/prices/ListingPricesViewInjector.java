package eu.welsalor.mobile.features.prices;

/** Entry point that injects a {@link ListingPricesView}. */
public interface ListingPricesViewInjector {
  /**
   * BaseListingPricesView casts k() to this type, so the component must implement it.
   */
  void inject(ListingPricesView com_ccc_mobile_features_prices_ListingPricesView);
}
