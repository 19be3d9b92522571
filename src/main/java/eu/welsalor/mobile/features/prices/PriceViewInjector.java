package eu.welsalor.mobile.features.prices;

/** Entry point that injects a {@link PriceView}. */
public interface PriceViewInjector {
  /**
   * BasePriceView casts k() to this type, so the component must implement it.
   */
  void inject(PriceView com_ccc_mobile_features_prices_PriceView);
}
