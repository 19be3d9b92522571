package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase;
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase;
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;

public final class PriceTextSourceFactory implements dagger.internal.e {
  /**
   * Takes the formatter that PriceTextFormatterFactory provides; its type argument must match the
   * resolver's, and the three use cases go straight to the module.
   */
  public static OmnibusPriceTextResolver<androidx.compose.ui.text.d> provideTextSource(
      PriceRoundingUseCase priceRoundingUseCase, PriceFormatUseCase priceFormatUseCase,
      IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice,
      OmnibusPriceFormatter<androidx.compose.ui.text.d> omnibusPriceFormatter) {
    return dagger.internal.d.d(PriceResolverModule.INSTANCE.createAnnotatedOmnibusTextResolver(priceRoundingUseCase, priceFormatUseCase, isOmnibusPriceGreaterThanBuyingPrice, omnibusPriceFormatter));
  }
}
