package eu.welsalor.mobile.features.prices;

/** Entry point that injects a {@link PricesView}. */
public interface PricesViewInjector {
  /**
   * BasePricesView casts k() to this type, so the component must implement it.
   */
  void inject(PricesView com_ccc_mobile_features_prices_PricesView);
}
