/*
 * Builds the AnnotatedString OmnibusPriceTextResolver by passing rounding and formatting use
 * cases, a check of the omnibus price against the buying price, and the AnnotatedString
 * OmnibusPriceFormatter to PriceResolverModule.createAnnotatedOmnibusTextResolver. It follows
 * PriceCharSequenceSourceFactory with AnnotatedString in place of CharSequence, and the three
 * use-case providers have the same types in both. Its formatter input is the type
 * PriceTextFormatterFactory produces, and its output is the type PriceTextDisplayFactory consumes.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.domain.usecase.prices.PriceFormatUseCase;
import eu.welsalor.mobile.domain.usecase.prices.PriceRoundingUseCase;
import eu.welsalor.mobile.domain.usecase.products.IsOmnibusPriceGreaterThanBuyingPrice;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.formatter.OmnibusPriceFormatter;

public final class PriceTextSourceFactory implements dagger.internal.Factory<OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString>> {
  private final dagger.internal.Provider<PriceRoundingUseCase> priceRoundingUseCaseProvider;

  private final dagger.internal.Provider<PriceFormatUseCase> priceFormatUseCaseProvider;

  private final dagger.internal.Provider<IsOmnibusPriceGreaterThanBuyingPrice> isOmnibusPriceGreaterThanBuyingPriceProvider;

  /**
   * The AnnotatedString type argument ties this provider to PriceTextFormatterFactory's product; a
   * CharSequence formatter would not fit.
   */
  private final dagger.internal.Provider<OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString>> omnibusPriceFormatterProvider;

  public PriceTextSourceFactory(dagger.internal.Provider<PriceRoundingUseCase> priceRoundingUseCaseProvider, dagger.internal.Provider<PriceFormatUseCase> priceFormatUseCaseProvider, dagger.internal.Provider<IsOmnibusPriceGreaterThanBuyingPrice> isOmnibusPriceGreaterThanBuyingPriceProvider, dagger.internal.Provider<OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString>> omnibusPriceFormatterProvider) {
    this.priceRoundingUseCaseProvider = priceRoundingUseCaseProvider;
    this.priceFormatUseCaseProvider = priceFormatUseCaseProvider;
    this.isOmnibusPriceGreaterThanBuyingPriceProvider = isOmnibusPriceGreaterThanBuyingPriceProvider;
    this.omnibusPriceFormatterProvider = omnibusPriceFormatterProvider;
  }

  @Override
  public OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString> get() {
    // Each get() call fetches all four dependencies, in the same order as the parameters of
    // provideTextSource.
    return provideTextSource(priceRoundingUseCaseProvider.get(), priceFormatUseCaseProvider.get(), isOmnibusPriceGreaterThanBuyingPriceProvider.get(), omnibusPriceFormatterProvider.get());
  }

  public static OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString> provideTextSource(
      PriceRoundingUseCase priceRoundingUseCase, PriceFormatUseCase priceFormatUseCase,
      IsOmnibusPriceGreaterThanBuyingPrice isOmnibusPriceGreaterThanBuyingPrice,
      OmnibusPriceFormatter<androidx.compose.ui.text.AnnotatedString> omnibusPriceFormatter) {
    // A null from the module fails here with NullPointerException, so this method never hands a
    // null resolver to PriceTextDisplayFactory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PriceResolverModule.INSTANCE.createAnnotatedOmnibusTextResolver(priceRoundingUseCase, priceFormatUseCase, isOmnibusPriceGreaterThanBuyingPrice, omnibusPriceFormatter));
  }
}
