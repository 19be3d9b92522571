/*
 * Builds the CharSequence OmnibusPriceTextResolver from rounding and formatting use cases, a check
 * of the omnibus price against the buying price, and the CharSequence OmnibusPriceFormatter. It
 * takes the formatter type that PriceCharSequenceFormatterFactory produces and yields the resolver
 * type that PriceCharSequenceDisplayFactory consumes, so these three factories form one chain
 * ending in the mapper injected into ListingPricesView. get() reads the four providers in
 * declaration order and passes the values to PriceResolverModule.createTextOmnibusTextResolver.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase;
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase;
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;

public final class PriceCharSequenceSourceFactory implements dagger.internal.Factory<OmnibusPriceTextResolver<CharSequence>> {
  private final dagger.internal.Provider<PriceRoundingUseCase> priceRoundingUseCaseProvider;

  private final dagger.internal.Provider<PriceFormatUseCase> priceFormatUseCaseProvider;

  private final dagger.internal.Provider<IsOmnibusPriceGreaterThanBuyingPrice> isOmnibusPriceGreaterThanBuyingPriceProvider;

  /**
   * This is the type PriceCharSequenceFormatterFactory produces.
   */
  private final dagger.internal.Provider<OmnibusPriceFormatter<CharSequence>> omnibusPriceFormatterProvider;

  public PriceCharSequenceSourceFactory(dagger.internal.Provider<PriceRoundingUseCase> priceRoundingUseCaseProvider, dagger.internal.Provider<PriceFormatUseCase> priceFormatUseCaseProvider, dagger.internal.Provider<IsOmnibusPriceGreaterThanBuyingPrice> isOmnibusPriceGreaterThanBuyingPriceProvider, dagger.internal.Provider<OmnibusPriceFormatter<CharSequence>> omnibusPriceFormatterProvider) {
    this.priceRoundingUseCaseProvider = priceRoundingUseCaseProvider;
    this.priceFormatUseCaseProvider = priceFormatUseCaseProvider;
    this.isOmnibusPriceGreaterThanBuyingPriceProvider = isOmnibusPriceGreaterThanBuyingPriceProvider;
    this.omnibusPriceFormatterProvider = omnibusPriceFormatterProvider;
  }

  @Override
  public OmnibusPriceTextResolver<CharSequence> get() {
    // Values are passed by position, so the provider order here must match the parameter order of
    // provideCharSequenceSource and of the module method.
    return provideCharSequenceSource(priceRoundingUseCaseProvider.get(), priceFormatUseCaseProvider.get(), isOmnibusPriceGreaterThanBuyingPriceProvider.get(), omnibusPriceFormatterProvider.get());
  }

  public static OmnibusPriceTextResolver<CharSequence> provideCharSequenceSource(
      PriceRoundingUseCase priceRoundingUseCase, PriceFormatUseCase priceFormatUseCase,
      IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice,
      OmnibusPriceFormatter<CharSequence> omnibusPriceFormatter) {
    // A null from the module method becomes a NullPointerException here instead of surfacing later
    // where the resolver is used.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PriceResolverModule.INSTANCE.createTextOmnibusTextResolver(priceRoundingUseCase, priceFormatUseCase, isOmnibusPriceGreaterThanBuyingPrice, omnibusPriceFormatter));
  }
}
