/*
 * Builds the AnnotatedString PriceDisplayMapper, the Compose-text counterpart of
 * PriceCharSequenceDisplayFactory, using PriceResolverModule.createAnnotatedPriceResolver. Of its
 * three inputs, only the omnibus text resolver's type argument differs from the CharSequence
 * version; the omnibus price resolver and the regular price text resolver have the same types in
 * both. get() reads from the providers and delegates to the static method.
 */
package eu.welsalor.mobile.features.prices.di;

import eu.welsalor.mobile.features.prices.internal.OmnibusPriceResolver;
import eu.welsalor.mobile.features.prices.internal.OmnibusPriceTextResolver;
import eu.welsalor.mobile.features.prices.internal.PriceDisplayMapper;
import eu.welsalor.mobile.features.prices.internal.RegularPriceTextResolver;

public final class PriceTextDisplayFactory implements dagger.internal.Factory<PriceDisplayMapper<androidx.compose.ui.text.AnnotatedString>> {
  private final dagger.internal.Provider<OmnibusPriceResolver> omnibusPriceResolverProvider;

  /**
   * This must match the AnnotatedString type of the mapper; PriceTextSourceFactory produces this
   * type.
   */
  private final dagger.internal.Provider<OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString>> omnibusPriceTextResolverProvider;

  private final dagger.internal.Provider<RegularPriceTextResolver> regularPriceTextResolverProvider;

  public PriceTextDisplayFactory(dagger.internal.Provider<OmnibusPriceResolver> omnibusPriceResolverProvider, dagger.internal.Provider<OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString>> omnibusPriceTextResolverProvider, dagger.internal.Provider<RegularPriceTextResolver> regularPriceTextResolverProvider) {
    this.omnibusPriceResolverProvider = omnibusPriceResolverProvider;
    this.omnibusPriceTextResolverProvider = omnibusPriceTextResolverProvider;
    this.regularPriceTextResolverProvider = regularPriceTextResolverProvider;
  }

  @Override
  public PriceDisplayMapper<androidx.compose.ui.text.AnnotatedString> get() {
    // Provider values are fetched on every get() call and never cached in this factory.
    return provideTextDisplay(omnibusPriceResolverProvider.get(), omnibusPriceTextResolverProvider.get(), regularPriceTextResolverProvider.get());
  }

  public static PriceDisplayMapper<androidx.compose.ui.text.AnnotatedString> provideTextDisplay(
      OmnibusPriceResolver omnibusPriceResolver,
      OmnibusPriceTextResolver<androidx.compose.ui.text.AnnotatedString> omnibusPriceTextResolver,
      RegularPriceTextResolver regularPriceTextResolver) {
    // A null from the module is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PriceResolverModule.INSTANCE.createAnnotatedPriceResolver(omnibusPriceResolver, omnibusPriceTextResolver, regularPriceTextResolver));
  }
}
