package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase;
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase;
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;

public final class PriceCharSequenceSourceFactory implements dagger.internal.e {
  /**
   * Takes the formatter that PriceCharSequenceFormatterFactory provides; its CharSequence type
   * must match the resolver's, and the use cases go straight to the module.
   */
  public static OmnibusPriceTextResolver<CharSequence> provideCharSequenceSource(
      PriceRoundingUseCase priceRoundingUseCase, PriceFormatUseCase priceFormatUseCase,
      IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice,
      OmnibusPriceFormatter<CharSequence> omnibusPriceFormatter) {
    return dagger.internal.d.d(PriceResolverModule.INSTANCE.createTextOmnibusTextResolver(priceRoundingUseCase, priceFormatUseCase, isOmnibusPriceGreaterThanBuyingPrice, omnibusPriceFormatter));
  }
}
